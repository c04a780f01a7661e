/*
 * Maps the my-page reply: the user's info, membership flag, membership end times and the three
 * order counters shown as badges. The parser of the reply fills every field.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.List;

/**
 * Reply of the my-page request (/home/newmy/index). points and the order_* counters are
 * integer texts; end_date is unix seconds; ismember is 1 for a member.
 */
public class FamousBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int rather than text, so it can be compared with 1 directly.
         */
        private int ismember;
        private UserinfoBean userinfo;
        /**
         * A list of end times, so a member may have more than one period.
         */
        private List<EndtimeBean> endtime;
        private String order_nopay;
        /**
         * Count of unpaid orders, as text.
         */
        private String order_nodelivery;
        /**
         * Count of shipped orders not yet received, as text.
         */
        private String order_okdelivery;

        public int getIsmember() {
            return ismember;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public List<EndtimeBean> getEndtime() {
            return endtime;
        }

        public String getOrder_nopay() {
            return order_nopay;
        }

        public String getOrder_nodelivery() {
            return order_nodelivery;
        }

        public String getOrder_okdelivery() {
            return order_okdelivery;
        }

        public static class UserinfoBean {
            /**
             * Text, so it must be parsed before any arithmetic.
             */
            private String points;
            private String avatar_image;
            private String username;

            public String getPoints() {
                return points;
            }

            public String getAvatar_image() {
                return avatar_image;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class EndtimeBean {
            private String end_date;

            public String getEnd_date() {
                return end_date;
            }
        }
    }
}
