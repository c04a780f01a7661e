package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the pay status request (/home/public/paystatus): status "1" paid; pay_type
 * "1" Alipay, "2" WeChat.
 */
public class PayResultByServer {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String pay_type;

        public String getStatus() {
            return status;
        }

        public String getPay_type() {
            return pay_type;
        }
    }
}
