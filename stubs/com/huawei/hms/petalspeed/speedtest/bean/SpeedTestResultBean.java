package com.huawei.hms.petalspeed.speedtest.bean;

/*
 * Stand-in for the speed-test SDK (SpeedTestResultBean), which no registry serves: only the members that
 * this app calls.
 */

public class SpeedTestResultBean {
    private static com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean sInstance;
    private com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean speedResult;

    public static Object getAvgSpeed() {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getDownloadSpeedResult() {
        if (sInstance == null) {
            sInstance = new SpeedTestResultBean();
        }
        return sInstance;
    }

    public static com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getUploadSpeedResult() {
        if (sInstance == null) {
            sInstance = new SpeedTestResultBean();
        }
        return sInstance;
    }

    public com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getSpeedResult() {
        return speedResult;
    }
}
