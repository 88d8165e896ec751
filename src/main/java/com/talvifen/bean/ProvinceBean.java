package com.talvifen.bean;

/**
 * One province in the city picker of the fuel card form: an id, its name, and two free texts
 * (description, others). The picker shows getPickerViewText(), which is the name.
 */
public class ProvinceBean {

    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public String getName() {
        return name;
    }

    /**
     * The text a picker wheel shows for this entry.
     */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
