package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the home page request (/Home/default/home): banners, experience goods, the splash
 * ad and the recommended goods.
 */
public class HomenewPageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannelImageBean> bannel_image;
        private List<ExperiencesCommandBean> experiences_command;
        private List<AdsBean> ads;
        private List<RecommendsCommandBean> recommends_command;

        public List<BannelImageBean> getBannel_image() {
            return bannel_image;
        }

        public List<ExperiencesCommandBean> getExperiences_command() {
            return experiences_command;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public List<RecommendsCommandBean> getRecommends_command() {
            return recommends_command;
        }

        /**
         * A banner; type_id is the goods id it opens.
         */
        public static class BannelImageBean {
            private String image;
            private String type_id;

            public String getImage() {
                return image;
            }

            public String getType_id() {
                return type_id;
            }
        }

        /**
         * A goods row of the home lists (Home_shoppingdianqiAdapter's rows): title, image and price.
         */
        public static class WinesCommandBean {
            private String goods_title;
            private String goods_image;
            private String goods_rprice;

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_rprice() {
                return goods_rprice;
            }
        }

        /**
         * Row type of HomefoodsAdapter.
         */
        public static class FoodsCommandBean extends WinesCommandBean {
        }

        /**
         * Row type of HomeFurnitureAdapter.
         */
        public static class FurnitureCommandBean extends WinesCommandBean {
        }

        /**
         * An experience card: a goods row with the id it opens.
         */
        public static class ExperiencesCommandBean extends WinesCommandBean {
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }
        }

        /**
         * A recommended goods: an experience row with its sales count.
         */
        public static class RecommendsCommandBean extends ExperiencesCommandBean {
            private String goods_sale_number;

            public String getGoods_sale_number() {
                return goods_sale_number;
            }
        }

        /**
         * The splash ad; a link shorter than 10 characters is a goods id.
         */
        public static class AdsBean {
            private String image;
            private String link;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
