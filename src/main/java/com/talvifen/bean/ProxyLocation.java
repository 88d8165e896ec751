package com.talvifen.bean;

import java.io.Serializable;

/**
 * A chosen place (pick-up or delivery point): a label, the street address and its coordinates.
 * The location screens hand it back and forth as the "locationinfo" extra, hence Serializable.
 */
public class ProxyLocation implements Serializable {

    /**
     * Label of the place, e.g. the "located position" text when it came from the device location.
     */
    private String name;
    private String address;
    private double lat;
    private double lng;

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
