package com.huawei.hianalytics.hms;

/*
 * Stand-in for the analytics SDK (HiAnalytics), which no registry serves: only the members that this app calls.
 */
public class HiAnalytics {
    public static boolean getInitFlag() {
        return false;
    }
}
