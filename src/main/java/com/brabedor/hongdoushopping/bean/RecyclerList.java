/*
 * Holds two strings, cate and goodsCate, which the constructor sets together and which plain
 * getters and setters then read or replace one at a time.
 */
package com.brabedor.hongdoushopping.bean;

public class RecyclerList {
    private String cate;
    private String goodsCate;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getGoodsCate() {
        return goodsCate;
    }

    public void setGoodsCate(String goodsCate) {
        this.goodsCate = goodsCate;
    }

    public RecyclerList(String cate, String goodsCate) {
        this.cate = cate;
        this.goodsCate = goodsCate;
    }
}
