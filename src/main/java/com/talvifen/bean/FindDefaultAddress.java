package com.talvifen.bean;

/**
 * Answer of /address/findDefultAddress: the user's default delivery address, or no data when
 * none is set.
 */
public class FindDefaultAddress {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String name;
        public String phone;
        public String details;
    }
}
