package com.huawei.hms.petalspeed.speedtest.evaluation.service;

/*
 * Stand-in for the speed-test SDK (PetalSpeedEvalServiceManager), which no registry serves: only the
 * members that this app calls.
 */

public class PetalSpeedEvalServiceManager {
    private static com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager sInstance;

    public static boolean isInitialize() {
        return false;
    }

    public static int getSampleCount(boolean p0) {
        return 0;
    }

    public static void evaluate(float p0, float p1, boolean p2) {
    }

    public static String getModelVersion(boolean p0) {
        return null;
    }

    public static com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new PetalSpeedEvalServiceManager();
        }
        return sInstance;
    }
}
