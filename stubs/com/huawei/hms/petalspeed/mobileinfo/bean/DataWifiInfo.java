package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataWifiInfo), which no registry serves: one Wi-Fi connection's
 * signal, band, link speed and name.
 */

public class DataWifiInfo {
    private int rssi;
    private int frequency;
    private int linkSpeed;
    private String wiFiName;

    public DataWifiInfo(int rssi, int frequency, int linkSpeed, String wiFiName) {
        this.rssi = rssi;
        this.frequency = frequency;
        this.linkSpeed = linkSpeed;
        this.wiFiName = wiFiName;
    }

    public int getRssi() {
        return rssi;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getLinkSpeed() {
        return linkSpeed;
    }

    public String getWiFiName() {
        return wiFiName;
    }
}
