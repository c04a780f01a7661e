/*
 * Maps one news article with its images and counters. user_vip decides between showing summary or
 * detail, and the counters are kept as text so they can go straight into views.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the news detail (/home/newcase/detail); user_vip 1 shows the full article.
 */
public class InformationDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * The short text shown when user_vip is not 1.
         */
        private String summary;
        /**
         * The full article text, shown when user_vip is 1.
         */
        private String detail;
        /**
         * An int, so a missing field reads 0 and the full article stays hidden.
         */
        private int user_vip;
        /**
         * Article images, in reply order.
         */
        private List<ImagesBean> images;
        /**
         * May be null if the reply has no infos object.
         */
        private InfosBean infos;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getDetail() {
            return detail;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public InfosBean getInfos() {
            return infos;
        }

        public static class ImagesBean {
            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * Counters, as texts for setText.
         */
        public static class InfosBean {
            private String view_number;
            private String discuss_num;
            private String like_number;
            private String collect_number;

            public String getView_number() {
                return view_number;
            }

            public String getDiscuss_num() {
                return discuss_num;
            }

            public String getLike_number() {
                return like_number;
            }

            public String getCollect_number() {
                return collect_number;
            }
        }
    }
}
