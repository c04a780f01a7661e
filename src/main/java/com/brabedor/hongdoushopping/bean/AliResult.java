package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the Alipay order request (/home/newalipay/alpay); data is the order string for PayTask.
 */
public class AliResult {
    private String data;

    public String getData() {
        return data;
    }
}
