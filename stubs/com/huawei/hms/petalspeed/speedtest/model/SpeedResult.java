package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (SpeedResult), which no registry serves: only the members that this app
 * calls.
 */

public class SpeedResult {
    private boolean status;
    private com.huawei.hms.petalspeed.speedtest.model.SpeedResult.LoadSpeedResult downloadSpeedResult;
    private com.huawei.hms.petalspeed.speedtest.model.SpeedResult.LoadSpeedResult uploadSpeedResult;

    public boolean getStatus() {
        return status;
    }

    public com.huawei.hms.petalspeed.speedtest.model.SpeedResult.LoadSpeedResult getDownloadSpeedResult() {
        return downloadSpeedResult;
    }

    public com.huawei.hms.petalspeed.speedtest.model.SpeedResult.LoadSpeedResult getUploadSpeedResult() {
        return uploadSpeedResult;
    }

    public static class LoadSpeedResult {
    }

    public static class PingResult {
    }
}
