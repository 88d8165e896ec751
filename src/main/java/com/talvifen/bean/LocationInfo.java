package com.talvifen.bean;

/**
 * A place in the location pick lists: its name, street address and the distance to it in metres.
 * Any of them may be unknown (null).
 */
public class LocationInfo {

    private String name;
    private String address;
    private String distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
