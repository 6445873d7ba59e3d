package com.huawei.location.nlp.network.request.wifi;

/*
 * Stand-in for the location kit (WifiInfo), which no registry serves: only the members that this app calls.
 */

public class WifiInfo {
    private boolean time;
    private boolean rssi;

    public boolean getTime() {
        return time;
    }

    public boolean getRssi() {
        return rssi;
    }
}
