/*
 * Maps the WeChat order reply: a pay number and the signed fields needed to build a WeChat PayReq.
 * Gson fills the fields, with one renamed because "package" is a Java keyword.
 */
package com.brabedor.hongdoushopping.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WeChat order request (/home/newwxpay/pays): the fields of a WeChat PayReq.
 */
public class WechatOrderResultBean {
    /**
     * The payment number, usable with the pay status request.
     */
    private String pay_no;
    /**
     * Null if the reply has no x object, so check before reading its fields.
     */
    private XBean x;

    public String getPay_no() {
        return pay_no;
    }

    public XBean getX() {
        return x;
    }

    public static class XBean {
        private String appid;
        /**
         * package is a Java keyword, so the JSON key is mapped onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        /**
         * Signature over the other fields; pass it on unchanged.
         */
        private String sign;
        private String noncestr;
        /**
         * Kept as text, as PayReq expects, rather than as a number.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
