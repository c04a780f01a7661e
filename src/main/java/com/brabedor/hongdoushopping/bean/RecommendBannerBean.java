package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the banner list (/home/public/banner_list); label "11" is the news banner.
 */
public class RecommendBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String label;
        private String image;

        public String getLabel() {
            return label;
        }

        public String getImage() {
            return image;
        }
    }
}
