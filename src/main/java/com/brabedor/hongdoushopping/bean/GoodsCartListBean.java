/*
 * Maps the cart reply, down three levels to the goods rows with quantity, freight, price and the
 * checkout flag. No setter exists, so the parser alone fills the fields.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the cart request (/home/newshop/cart): data.cart.goods_list. cart_num and
 * expressnum are integer texts; cart_on is a JSON boolean (selected for checkout).
 */
public class GoodsCartListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CartBean cart;

        public CartBean getCart() {
            return cart;
        }

        public static class CartBean {
            private List<GoodsListBean> goods_list;

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {
                private String id;
                /**
                 * Quantity as text; parse it before summing totals.
                 */
                private String cart_num;
                /**
                 * Freight per goods, as integer text.
                 */
                private String expressnum;
                private String title;
                /**
                 * Unit price as text, e.g. price "12.50" with cart_num "2" totals 25.00 once both
                 * are parsed.
                 */
                private String price;
                private String image;
                /**
                 * A plain boolean, so a reply without cart_on leaves it false and the row counts
                 * as unselected.
                 */
                private boolean cart_on;

                public String getId() {
                    return id;
                }

                public String getCart_num() {
                    return cart_num;
                }

                public String getExpressnum() {
                    return expressnum;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getImage() {
                    return image;
                }

                public boolean isCart_on() {
                    return cart_on;
                }
            }
        }
    }
}
