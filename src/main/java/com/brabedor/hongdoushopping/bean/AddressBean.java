/*
 * Gson fills data from the reply, and each DataBean holds one address. Besides the getters, the
 * only setter lets the default flag be changed on a row that is already loaded. DataBean is
 * Serializable, so a single address can be put in an Intent or Bundle.
 */
package com.brabedor.hongdoushopping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the address list (/home/deliveraddress/list_list). location_v1..v3 are the province,
 * city and county names of the county id location_id; is_default is "1" or "0".
 */
public class AddressBean {
    /**
     * Null if the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so one address can be passed between screens as an extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String address;
        private String location_v1;
        private String location_v2;
        private String location_v3;
        /**
         * The county id, the same kind of value the add form sends as location_id.
         */
        private String location_id;
        private String is_default;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation_v1() {
            return location_v1;
        }

        public String getLocation_v2() {
            return location_v2;
        }

        public String getLocation_v3() {
            return location_v3;
        }

        public String getLocation_id() {
            return location_id;
        }

        public String getIs_default() {
            return is_default;
        }

        /**
         * The only setter; it changes the local copy of the flag, e.g. to "0" or "1".
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
