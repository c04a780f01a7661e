/*
 * Holds the order-list reply, one DataBean per order, each with its goods in OrderListBean rows.
 * Only AllOrderBean's own getItemType reads the three status codes; no getter exposes them, and no
 * setter or constructor sets any field, so the parser of the reply fills them all.
 */
package com.brabedor.hongdoushopping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Reply of the order lists (/home/newmyorder/list_list). status "1" in progress, "2" done,
 * "3" cancelled; pay_status "1" unpaid, "2" paid; deliver_status "1" not shipped, "2" shipped,
 * "3" received.
 */
public class AllOrderBean {
    /**
     * One entry per order; stays null when the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {
        private String id;
        private String amount;
        private String total_num;
        /**
         * The only number kept as a Java int here; the other amounts and counts stay text.
         */
        private int total_points;
        private String memeber;
        private List<OrderListBean> order_list;
        /**
         * The three codes are read only by getItemType below.
         */
        private String status;
        private String pay_status;
        private String deliver_status;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotal_num() {
            return total_num;
        }

        public int getTotal_points() {
            return total_points;
        }

        public String getMemeber() {
            return memeber;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        /**
         * AllOrderAdapter's row type: 3 cancelled, 2 done (also once received), 4 awaiting payment,
         * 5 awaiting delivery, 6 awaiting receipt.
         */
        @Override
        public int getItemType() {
            // Cancelled wins over everything, so a cancelled order that was paid and shipped is
            // still type 3.
            if ("3".equals(status)) {
                return 3;
            }
            // A received order counts as done even while status is still "1", e.g. status "1",
            // deliver_status "3" gives 2.
            if ("2".equals(status) || "3".equals(deliver_status)) {
                return 2;
            }
            // Reached only for an order that is neither cancelled nor done, so an unpaid order
            // shows as awaiting payment whatever its delivery code.
            if ("1".equals(pay_status)) {
                return 4;
            }
            // Paid and not shipped gives 5, e.g. status "1", pay_status "2", deliver_status "1";
            // any other delivery code, null included, gives 6.
            return "1".equals(deliver_status) ? 5 : 6;
        }

        /**
         * goods_freight is an integer text.
         */
        public static class OrderListBean {
            private String goods_freight;
            private String goods_image;
            private String goods_title;
            private String goods_num;
            private String goods_price;

            public String getGoods_freight() {
                return goods_freight;
            }

            public String getGoods_image() {
                return goods_image;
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
        }
    }
}
