package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (EditableSpeedTestServer), which no registry serves: only the members
 * that this app calls.
 */

public class EditableSpeedTestServer {
    private String httpPingUrl;
    private Object longitude;
    private Object latitude;
    private Object bestTestServerFlag;

    public String getHttpPingUrl() {
        return httpPingUrl;
    }

    public Object getLongitude() {
        return longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public Object getBestTestServerFlag() {
        return bestTestServerFlag;
    }
}
