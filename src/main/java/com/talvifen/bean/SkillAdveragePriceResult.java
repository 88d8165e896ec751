/*
 * Holds a code, message and one DataBean of public category and price fields, read and written
 * directly.
 */
package com.talvifen.bean;

import java.io.Serializable;

public class SkillAdveragePriceResult {

    public int code;
    public String msg;
    public DataBean data;


    /**
     * Only DataBean is Serializable; its Object list must hold a serializable value when written.
     */
    public static class DataBean  implements Serializable{

        public int id;
        public String categoryname;
        public int parentid;
        public String typeurl;
        public int phonemoney;
        public int status;
        public int skillsmoney;
        public Object list;
        public String skillsgenre;
        public String phonegenre;

    }
}
