package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (NetUtil), which no registry serves: only the members that this app calls.
 */
public class NetUtil {
    public static long getTotalRxBytes(long p0) {
        return 0L;
    }

    public static long getTotalTxBytes(long p0) {
        return 0L;
    }

    public static int getNetworkType() {
        return 0;
    }

    public static boolean isMobileActive() {
        return false;
    }

    public static Object getApn() {
        return null;
    }

    public static boolean isWifi() {
        return false;
    }

    public static String getWifiName() {
        return null;
    }

    public static long getUid() {
        return 0L;
    }

    public static String getIpByDomain(String p0) {
        return null;
    }

    public static Object getHomeCarrierName() {
        return null;
    }

    public static Object getVisitCarrierName() {
        return null;
    }
}
