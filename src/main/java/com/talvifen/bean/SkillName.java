/*
 * Holds a list of type and data string pairs; no methods are declared.
 */
package com.talvifen.bean;

import java.util.List;

public class SkillName {


    public List<DataBean> data;

    public static class DataBean {

        public String type;
        public String data;
    }
}
