/*
 * Holds a response with an integer code, a message and a list of address records.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

public class FindAddressResult {

    public int code;
    public String msg;
    public List<DataBean> data;


    /**
     * Only this inner class implements Serializable, so a single record can be serialized while
     * the outer result cannot.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int uid;
        public String name;
        public String phone;
        public String region;
        public String street;
        public String details;
        public int isdefault;
    }
}
