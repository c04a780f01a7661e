/*
 * Gson fills this tree from the order-messages reply by matching JSON keys to field names, so
 * renaming a field silently leaves it null. Each DataBean is one order notice carrying its number,
 * merchant, delivery status and the goods it contains. Each GoodsBean holds one goods line's
 * picture and title. No setters exist, so values come only from deserialization.
 */
package com.brabedor.hongdoushopping.bean.mine;

import java.util.List;

/**
 * Reply of the order messages (/home/my/orderlist); update_time is unix seconds.
 */
public class OrderResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_no;
        private String update_time;
        private String merchant_title;
        /**
         * Kept as the raw server string; no values are interpreted here.
         */
        private String deliver_status;
        /**
         * Null when the reply carries no goods key for this order.
         */
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getMerchant_title() {
            return merchant_title;
        }

        public String getDeliver_status() {
            return deliver_status;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String image;
            private String title;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
