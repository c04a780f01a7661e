/*
 * Maps the personal data reply: username, avatar url, phone and email, all text and filled by
 * parsing.
 */
package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the personal data request (/home/setperson/index).
 */
public class PersonalDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        /**
         * The avatar image url.
         */
        private String headpic;
        private String phone;
        /**
         * Text as stored; may be null when the reply omits it.
         */
        private String email;

        public String getUsername() {
            return username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
