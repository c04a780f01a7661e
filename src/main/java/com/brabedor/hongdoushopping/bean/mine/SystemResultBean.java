/*
 * Gson maps the notice-list reply onto these fields by key name; each DataBean is one notice with
 * its id, content and raw update_time string, read only through the getters.
 */
package com.brabedor.hongdoushopping.bean.mine;

import java.util.List;

/**
 * Reply of the system notices (/home/my/noticelist); update_time is unix seconds.
 */
public class SystemResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String update_time;
        private String content;

        public String getId() {
            return id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getContent() {
            return content;
        }
    }
}
