package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the login request (/home/newuser/index): the token and user id to keep.
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
