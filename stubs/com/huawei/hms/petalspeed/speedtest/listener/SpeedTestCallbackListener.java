package com.huawei.hms.petalspeed.speedtest.listener;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;

/*
 * Stand-in for the speed-test SDK (SpeedTestCallbackListener), which no registry serves: hears one load
 * (download or upload) start, progress and end.
 */

public interface SpeedTestCallbackListener {
    void onStart(SpeedTestServer server);

    void onProcess(int index, double processData);

    void onComplete(SpeedResult.LoadSpeedResult loadSpeedResult);

    void onError(Exception e);
}
