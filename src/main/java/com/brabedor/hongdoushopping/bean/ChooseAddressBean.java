/*
 * Carries one chosen address between screens; being Serializable lets it travel inside an Intent
 * extra.
 */
package com.brabedor.hongdoushopping.bean;

import java.io.Serializable;

/**
 * The address picked in ChooseAddressActivity, returned to the order screens as an extra.
 */
public class ChooseAddressBean implements Serializable {
    private String name;
    private String phone;
    private String address;
    /**
     * The address's server id.
     */
    private String addressId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * The only place the fields are set, since there are no setters.
     */
    public ChooseAddressBean(String name, String phone, String address, String addressId) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.addressId = addressId;
    }
}
