/*
 * Maps the create-order reply, which lists the created orders with their ids and freight; parsing
 * fills it.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the create-order request (/home/neworder/create); freight is a number text.
 */
public class CreateOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A list, so one create call can return more than one order id.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            private String order_id;
            private String freight;

            public String getOrder_id() {
                return order_id;
            }

            public String getFreight() {
                return freight;
            }
        }
    }
}
