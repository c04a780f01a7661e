package com.brabedor.hongdoushopping.bean.home;

/**
 * Reply of the version request (/home/newpublic/version); version looks like "2.0.1".
 */
public class AppVersion {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
