package com.brabedor.hongdoushopping.bean;

/**
 * A home banner page: its image url and the goods id it opens.
 */
public class BannerBean {
    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public BannerBean(String url, String id) {
        this.url = url;
        this.id = id;
    }
}
