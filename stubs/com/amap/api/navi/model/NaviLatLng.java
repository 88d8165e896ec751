/*
 * Stand-in for NaviLatLng of the AMap navigation SDK (com.amap.api.navi.model), which is not
 * served in a version that fits the app: a point of a route, in degrees.
 */
package com.amap.api.navi.model;

public class NaviLatLng {

    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
