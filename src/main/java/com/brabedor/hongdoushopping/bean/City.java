/*
 * One city from the bundled address file, holding its counties for the second level of the picker.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * A city of assets/city.json.
 */
public class City {
    private String id;
    private String name;
    private List<County> counties;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<County> getCounties() {
        return counties;
    }
}
