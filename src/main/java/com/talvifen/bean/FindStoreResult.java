/*
 * Holds a result whose payload pairs an int field, integral, with a list of entries; all fields
 * are public and set directly.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * 积分实体类
 */
public class FindStoreResult {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int integral;
        /**
         * Null until assigned; a null list and an empty list are different states.
         */
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public int uid;
            public int orderId;
            public int points;
            public int type;
            public String servicetype;
            public int flag;
            public int status;
            public String describes;
            public int paytype;
            public int pointstype;
            public String pointsdatetime;
        }
    }
}
