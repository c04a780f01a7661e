/*
 * Maps one order's full detail: amounts, status codes, times, delivery data and the goods rows.
 * Time fields are seconds as text, so they need parsing and multiplying by 1000 before use as Java
 * millis, and "0" has to be treated as not yet happened. The parser of the reply fills every
 * field.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the order detail request (/home/newmyorder/detail). Times are unix seconds as text
 * ("0" when not yet paid or shipped); the status codes are as in AllOrderBean.
 */
public class MyOrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The order number shown to the user, distinct from id.
         */
        private String order_no;
        private String amount;
        private String total_num;
        /**
         * An int here, where the list reply carries total_points.
         */
        private int points;
        private String status;
        private String pay_status;
        private String deliver_status;
        /**
         * Seconds as text, e.g. "1000" is 1000000 ms after the epoch.
         */
        private String create_time;
        /**
         * "0" until the order is paid, so check for it before formatting.
         */
        private String pay_time;
        /**
         * "0" until shipped.
         */
        private String deliver_time;
        private String update_time;
        /**
         * Courier name and waybill_number are only meaningful once deliver_time is set.
         */
        private String express_name;
        private String waybill_number;
        /**
         * Phone and address of the delivery recipient.
         */
        private String deliver_phone;
        private String deliver_address;
        private List<OrderListBean> order_list;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotal_num() {
            return total_num;
        }

        public int getPoints() {
            return points;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getDeliver_status() {
            return deliver_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getWaybill_number() {
            return waybill_number;
        }

        public String getDeliver_phone() {
            return deliver_phone;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            /**
             * An int here, unlike the text goods_freight in AllOrderBean's rows.
             */
            private int goods_freight;
            private String goods_title;
            private String goods_num;
            /**
             * Unit price as text.
             */
            private String goods_price;
            private String goods_image;

            public int getGoods_freight() {
                return goods_freight;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }
    }
}
