/*
 * Maps a page of goods-list rows, each with id, title, image, price and sales count as text.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the goods list request (/home/newgoods/list_list).
 */
public class GoodsLIstBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The id used to open that goods' detail.
         */
        private String goods_id;
        private String goods_title;
        private String goods_image;
        private String goods_price;
        /**
         * Sales count as text, shown as is.
         */
        private String goods_sale_number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_sale_number() {
            return goods_sale_number;
        }
    }
}
