package com.huawei.hms.petalspeed.speedtest.listener;

import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;

/*
 * Stand-in for the speed-test SDK (PingCallbackListener), which no registry serves: hears the ping's
 * outcome.
 */

public interface PingCallbackListener {
    void onComplete(SpeedResult.PingResult pingResult);

    void onError(Exception e);
}
