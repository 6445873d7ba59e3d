package com.huawei.hms.petalspeed.speedtest.bean;

/*
 * Stand-in for the speed-test SDK (SpeedTestResultBean), which no registry serves: only the members that this app calls.
 */
public class SpeedTestResultBean {
    private com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean speedResult;

    public static Object getAvgSpeed() {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getDownloadSpeedResult() {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getUploadSpeedResult() {
        return null;
    }

    public com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean getSpeedResult() {
        return speedResult;
    }
}
