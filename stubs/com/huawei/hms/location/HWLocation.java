package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (HWLocation), which no registry serves: only the members that this app calls.
 */
public class HWLocation {
    private double longitude;
    private double latitude;
    private java.util.Map extraInfo;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public java.util.Map getExtraInfo() {
        return extraInfo;
    }
}
