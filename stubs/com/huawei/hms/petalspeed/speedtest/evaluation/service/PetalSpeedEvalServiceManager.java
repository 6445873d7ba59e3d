package com.huawei.hms.petalspeed.speedtest.evaluation.service;

import com.huawei.hms.petalspeed.speedtest.SpeedCheckResult;

/*
 * Stand-in for the speed-test SDK's estimator service, which no registry serves: it holds no model, so
 * it never ends a load early, asks for the plain sample count and names no model version.
 */

public class PetalSpeedEvalServiceManager {
    /** Samples per load without a model: 200 x 50 ms. */
    public static final int DEFAULT_SAMPLE_COUNT = 200;

    private static com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager sInstance;

    public boolean isInitialize() {
        return false;
    }

    public int getSampleCount(boolean isDownload) {
        return DEFAULT_SAMPLE_COUNT;
    }

    public SpeedCheckResult evaluate(float speed, float instantSpeed, boolean isDownload) {
        return SpeedCheckResult.NONE;
    }

    public String getModelVersion(boolean isDownload) {
        return "";
    }

    public static synchronized com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PetalSpeedEvalServiceManager();
        }
        return sInstance;
    }
}
