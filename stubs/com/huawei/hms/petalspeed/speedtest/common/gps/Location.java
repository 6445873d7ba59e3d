package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (Location), which no registry serves: only the members that this app calls.
 */

public class Location {
    private boolean address;
    private int geoId;
    private Object locationType;
    private Object accuracy;

    public boolean getAddress() {
        return address;
    }

    public int getGeoId() {
        return geoId;
    }

    public Object getLocationType() {
        return locationType;
    }

    public Object getAccuracy() {
        return accuracy;
    }
}
