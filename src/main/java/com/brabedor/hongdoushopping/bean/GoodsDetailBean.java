/*
 * Maps the goods detail reply: names, prices, stock, purchase flags and three lists for the banner
 * images, detail images and parameter rows. All values come from the parser of the reply.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the goods detail request (/home/newgoods/newdetails). Prices and counts are
 * number texts; memeber and goods_tiyan are "1" when the user may buy.
 */
public class GoodsDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goods_name;
        private String goods_image;
        /**
         * One of two price texts; which one is shown where is up to the screen that reads them.
         */
        private String goods_rprice;
        private String goods_hprice;
        private String goods_sale_number;
        /**
         * Stock as text; compare it with a wanted quantity only after parsing.
         */
        private String goods_stock;
        /**
         * Freight as integer text.
         */
        private String goods_expressnum;
        /**
         * Compared with "1" as a string; any other value, null included, means the user may not
         * buy.
         */
        private String memeber;
        private String goods_tiyan;
        /**
         * Banner images, kept apart from image_list so the two can be laid out separately.
         */
        private List<GoodsImageAllBean> goods_image_all;
        private List<ImageListBean> image_list;
        private List<ParamsBean> params;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_rprice() {
            return goods_rprice;
        }

        public String getGoods_hprice() {
            return goods_hprice;
        }

        public String getGoods_sale_number() {
            return goods_sale_number;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getGoods_expressnum() {
            return goods_expressnum;
        }

        public String getMemeber() {
            return memeber;
        }

        public String getGoods_tiyan() {
            return goods_tiyan;
        }

        public List<GoodsImageAllBean> getGoods_image_all() {
            return goods_image_all;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public List<ParamsBean> getParams() {
            return params;
        }

        /**
         * A banner image.
         */
        public static class GoodsImageAllBean {
            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * A detail image.
         */
        public static class ImageListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * One name/value row of the goods' parameters, shown in the order received.
         */
        public static class ParamsBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
