/*
 * Gson fills this from the upload reply; each DataBean carries the image_id the server assigned to
 * one uploaded image.
 */
package com.brabedor.hongdoushopping.bean.mine;

import java.util.List;

/**
 * Reply of the image upload (/home/uploader/image_uploader).
 */
public class UpLoadBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image_id;

        public String getImage_id() {
            return image_id;
        }
    }
}
