/*
 * Holds a result envelope of public fields, code, msg and a list of DataBean records, with no
 * accessors.
 */
package com.talvifen.bean;

import java.util.List;

public class SetDefaultResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int uid;
        public String name;
        public String phone;
        public String region;
        public String details;
        public String street;
        /**
         * Typed Object, so readers must check its runtime type.
         */
        public Object postcodes;
        public int isdefault;
    }
}
