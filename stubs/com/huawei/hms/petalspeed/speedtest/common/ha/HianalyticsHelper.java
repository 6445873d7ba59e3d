package com.huawei.hms.petalspeed.speedtest.common.ha;

/*
 * Stand-in for the speed-test SDK (HianalyticsHelper), which no registry serves: only the members that this
 * app calls.
 */

public class HianalyticsHelper {
    private static com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper sInstance;

    public static void execute(Object p0) {
    }

    public static boolean isNeedReport() {
        return false;
    }

    public static void onEventOperation(String p0, java.util.LinkedHashMap p1) {
    }

    public static void onResume(Object p0, java.util.LinkedHashMap p1) {
    }

    public static void onPause(Object p0, java.util.LinkedHashMap p1) {
    }

    public static void setHaTag(String p0) {
    }

    public static com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper getReportExecutor() {
        if (sInstance == null) {
            sInstance = new HianalyticsHelper();
        }
        return sInstance;
    }

    public static com.huawei.hms.petalspeed.speedtest.common.ha.HianalyticsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new HianalyticsHelper();
        }
        return sInstance;
    }
}
