/*
 * Holds a response with an integer code, a message and one DataBean with an int show value and a
 * list of popup entries.
 */
package com.talvifen.bean;

import java.util.List;

public class FindPopResult {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public int show;
        /**
         * Null when absent, so it needs a null check before iterating.
         */
        public List<SelectPopupBean> selectPopup;

        public static class SelectPopupBean {

            public int id;
            public String url;
            public int type;

        }
    }
}
