/*
 * Holds the category tree, with top-level DataBean entries each holding their child categories.
 * Parsing the reply fills it; nothing in the code sets it.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the category request (/Home/newshop/category); parent_id holds each category's children.
 */
public class CassificationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Despite its name, this is the list of child categories, not a parent id.
         */
        private List<ParentIdBean> parent_id;

        public String getName() {
            return name;
        }

        public List<ParentIdBean> getParent_id() {
            return parent_id;
        }

        public static class ParentIdBean {
            /**
             * Child category id, as text.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
