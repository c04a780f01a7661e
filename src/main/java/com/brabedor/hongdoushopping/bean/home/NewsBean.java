/*
 * Plain holder for a news item's detail text and image, filled by Gson from matching JSON keys and
 * read through the two getters.
 */
package com.brabedor.hongdoushopping.bean.home;

/**
 * News items, the row type of HomeNewsAdapter.
 */
public class NewsBean {

    public static class DataBean {

        public static class NewsListBean {
            private String detail;
            private String image;

            public String getDetail() {
                return detail;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
