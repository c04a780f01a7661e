/*
 * Maps a page of news-list rows with id, title, image, view count and price, all text and filled
 * by parsing.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the news list (/Home/newcase/clist).
 */
public class RecommendListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id passed to the news detail request.
         */
        private String id;
        private String title;
        private String image;
        /**
         * View count as text, shown as is.
         */
        private String view_number;
        /**
         * Price as text.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getView_number() {
            return view_number;
        }

        public String getPrice() {
            return price;
        }
    }
}
