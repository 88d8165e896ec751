/*
 * Nests a name, its cities and each city's area names.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * 省市区实体类
 */
public class GasAddressBean {

    public String name;
    public List<CityBean> city;

    /**
     * Sets only the name; city stays null until assigned.
     */
    public GasAddressBean(String name){
        this.name = name;
    }

    public static class CityBean {
        public String name;
        public List<String> area;
    }
}
