package com.talvifen.bean;

/**
 * Message sent on the location socket to report this user's position:
 * {"action":"set","userId":..,"lat":..,"log":..} (log is the longitude). Written out by fastjson
 * through the getters.
 */
public class UploadLatLonDomain {

    private String action;
    private int userId;
    private double lat;
    private double log;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLog() {
        return log;
    }

    public void setLog(double log) {
        this.log = log;
    }
}
