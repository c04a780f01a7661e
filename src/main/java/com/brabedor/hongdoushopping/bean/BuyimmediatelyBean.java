/*
 * Maps the buy-now reply: the totals, and under cart.goods_map the one goods being bought. No
 * setter or constructor sets any field, so the parser of the reply fills them all.
 */
package com.brabedor.hongdoushopping.bean;

/**
 * Reply of the buy-now request (/home/newshop/buy); handed to OrderdetailsActivity as JSON.
 */
public class BuyimmediatelyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_num;
        private String total_price;
        /**
         * goods_map is a single object, not a list, so this reply describes exactly one goods.
         */
        private CartBean cart;

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public CartBean getCart() {
            return cart;
        }

        public static class CartBean {
            private GoodsMapBean goods_map;

            public GoodsMapBean getGoods_map() {
                return goods_map;
            }

            public static class GoodsMapBean {
                private String id;
                /**
                 * The quantity, as text.
                 */
                private String cart_num;
                private String image;
                private String title;
                /**
                 * The total for cart_num items, as text.
                 */
                private String cart_total_price;

                public String getId() {
                    return id;
                }

                public String getCart_num() {
                    return cart_num;
                }

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }

                public String getCart_total_price() {
                    return cart_total_price;
                }
            }
        }
    }
}
