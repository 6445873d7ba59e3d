package com.huawei.hianalytics.hms;

/*
 * Stand-in for the analytics SDK (HiAnalyticsConf), which no registry serves: only the members that this app calls.
 */
public class HiAnalyticsConf {
    public static class Builder {
    }
}
