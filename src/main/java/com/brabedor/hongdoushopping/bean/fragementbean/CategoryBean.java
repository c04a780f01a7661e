/*
 * Holds the category page read from a bundled JSON file: modules, each with a title and a list of
 * items having title and image url. Unlike the reply beans, it has setters, which fastjson uses to
 * fill it, so getter and setter names must match the JSON keys.
 */
package com.brabedor.hongdoushopping.bean.fragementbean;

import java.util.List;

/**
 * The category page read by fastjson from assets/ceshi.json: modules with their items.
 * fastjson fills it through the setters.
 */
public class CategoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Called by fastjson when filling from the file.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The heading shown above a module's items.
         */
        private String moduleTitle;
        private List<DataListBean> dataList;

        public String getModuleTitle() {
            return moduleTitle;
        }

        /**
         * fastjson matches the key moduleTitle through this setter's name.
         */
        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            private String title;
            /**
             * The key casing imgURL must match the JSON exactly.
             */
            private String imgURL;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgURL() {
                return imgURL;
            }

            /**
             * fastjson maps the key imgURL to this setter.
             */
            public void setImgURL(String imgURL) {
                this.imgURL = imgURL;
            }
        }
    }
}
