package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the verification code request (/home/newuser/getvalidcode); data is the code.
 */
public class ForgetpsdBean {
    private String data;

    public String getData() {
        return data;
    }
}
