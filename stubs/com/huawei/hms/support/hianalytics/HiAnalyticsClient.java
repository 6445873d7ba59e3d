package com.huawei.hms.support.hianalytics;

/*
 * Stand-in for the HMS Core SDK (HiAnalyticsClient), which no registry serves: only the members that this
 * app calls.
 */

public class HiAnalyticsClient {
}
