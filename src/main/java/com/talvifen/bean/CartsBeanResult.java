/*
 * Holds a cart result: a String code, a msg and a list of CartsBean entries, each with int id,
 * total and uid and one CommodityBean carrying its image list, all as public fields.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

public class CartsBeanResult {

    public String code;
    public String msg;
    public List<CartsBean> carts;

    /**
     * These nested classes implement Serializable without a serialVersionUID, so the JVM derives
     * one from the class shape, and adding or removing a field makes earlier serialized forms
     * unreadable.
     */
    public static class CartsBean implements Serializable {

        public int id;
        public int total;
        public int uid;
        public CommodityBean commodity;

        public static class CommodityBean implements Serializable {

            public int avgPrice;
            public String brandFlag;
            public String categoryFlag;
            public String createDate;
            public String details;
            public int flag;
            public int id;
            public String name;
            public String number;
            public int price;
            public int salesVolume;
            public int stock;
            public int views;
            public List<CommodityImgsBean> commodityImgs;

            public static class CommodityImgsBean implements Serializable {

                public int cid;
                public int id;
                public String url;
            }
        }
    }
}
