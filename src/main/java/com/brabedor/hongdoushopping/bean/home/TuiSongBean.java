package com.brabedor.hongdoushopping.bean.home;

/**
 * The JSON extra of a push message: type "1" opens the goods id, "2" the VIP screen.
 */
public class TuiSongBean {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
