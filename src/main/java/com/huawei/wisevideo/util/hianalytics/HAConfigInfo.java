package com.huawei.wisevideo.util.hianalytics;

/**
 * Settings of the player's data reporting: the collector address and the device id with its type.
 */
public class HAConfigInfo {
    private String url;
    private String deviceId;
    private String deviceIdType;

    public HAConfigInfo(String url, String deviceId, String deviceIdType) {
        this.url = url;
        this.deviceId = deviceId;
        this.deviceIdType = deviceIdType;
    }

    public String getUrl() {
        return url;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }
}
