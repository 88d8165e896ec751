/*
 * Wraps a list of type and data string pairs and prints them through toString.
 */
package com.talvifen.bean;

import java.util.List;

public class SkillLable {

    public List<DataBean> data;

    @Override
    public String toString() {
        // Prints each element through DataBean.toString, for example DataBean{type='a', data='b'};
        // a null list prints data=null.
        return "SkillLable{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        public String type;
        public String data;

        @Override
        public String toString() {
            return "DataBean{" +
                    "type='" + type + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }
    }
}
