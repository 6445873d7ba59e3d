package com.huawei.location.nlp.network.request.wifi;

/*
 * Stand-in for the location kit's Wi-Fi scan entry, which no registry serves: an access point's signal
 * strength (dBm) and the time it was seen (ms).
 */

public class WifiInfo {
    private final long time;

    private final int rssi;

    public WifiInfo(long time, int rssi) {
        this.time = time;
        this.rssi = rssi;
    }

    public long getTime() {
        return time;
    }

    public int getRssi() {
        return rssi;
    }
}
