package com.brabedor.hongdoushopping.http;

/**
 * Status part of every server reply ({"code":1,"msg":"..."}); code 1 means success. HttpHelp also
 * builds one locally to report a failure of its own.
 */
public class NetBaseStatus {
    private int code;
    private String msg;

    public NetBaseStatus() {
    }

    /**
     * A local failure. Its code is -1, so that it never matches a server code the screens test
     * (0 is "wrong old password" on ModifyPwdActivity).
     */
    public NetBaseStatus(String msg) {
        this.code = -1;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The message, which screens show as the failure text. */
    @Override
    public String toString() {
        return msg;
    }
}
