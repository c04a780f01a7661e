package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the agreement request (/home/pact/detail); content is HTML.
 */
public class BisclaimerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
