package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataWifiInfo), which no registry serves: only the members that this app calls.
 */

public class DataWifiInfo {
    private Object rssi;
    private Object frequency;
    private Object linkSpeed;
    private String wiFiName;

    public Object getRssi() {
        return rssi;
    }

    public Object getFrequency() {
        return frequency;
    }

    public Object getLinkSpeed() {
        return linkSpeed;
    }

    public String getWiFiName() {
        return wiFiName;
    }
}
