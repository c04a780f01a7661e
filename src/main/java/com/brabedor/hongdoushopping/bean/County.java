package com.brabedor.hongdoushopping.bean;

/**
 * A county of assets/city.json; its id is an address's location_id.
 */
public class County {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
