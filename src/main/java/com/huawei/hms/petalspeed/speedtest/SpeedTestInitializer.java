package com.huawei.hms.petalspeed.speedtest;

import android.content.Context;

import com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

/**
 * Sets up the speed-test engine for a host: its context and analytics tag.
 */
public final class SpeedTestInitializer {
    private SpeedTestInitializer() {
    }

    /**
     * Returns the engine, ready to use. useUiInitializer tells that the host's own screens drive it.
     */
    public static SpeedTestService initialize(Context context, String haTag, boolean useUiInitializer) {
        ContextHolder.setContext(context.getApplicationContext());
        HianalyticsHelper.getInstance().setHaTag(haTag);
        return SpeedTestServiceImpl.getInstance();
    }
}
