package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (Location), which no registry serves: only the members that this app calls.
 */

public class Location {
    private String address;
    private String geoId;
    private Object locationType;
    private Object accuracy;

    public String getAddress() {
        return address;
    }

    public String getGeoId() {
        return geoId;
    }

    public Object getLocationType() {
        return locationType;
    }

    public Object getAccuracy() {
        return accuracy;
    }
}
