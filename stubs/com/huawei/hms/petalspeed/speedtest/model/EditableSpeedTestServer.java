package com.huawei.hms.petalspeed.speedtest.model;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;

/*
 * Stand-in for the speed-test SDK (EditableSpeedTestServer), which no registry serves: a server of the
 * server list with its addresses for ping, download and upload, its place and whether it is the best
 * pick.
 */

public class EditableSpeedTestServer extends SpeedTestServer {
    private String httpPingUrl;
    private String downloadUrl;
    private String uploadUrl;
    private double longitude;
    private double latitude;
    private int bestTestServerFlag;

    public String getHttpPingUrl() {
        return httpPingUrl;
    }

    public void setHttpPingUrl(String httpPingUrl) {
        this.httpPingUrl = httpPingUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getBestTestServerFlag() {
        return bestTestServerFlag;
    }
}
