package com.huawei.hianalytics.v2;

/*
 * Stand-in for the analytics SDK (HiAnalytics), which no registry serves: only the members that this app calls.
 */
public class HiAnalytics {
    public static boolean getInitFlag() {
        return false;
    }

    public static void onEvent(int p0, String p1, java.util.LinkedHashMap p2) {
    }
}
