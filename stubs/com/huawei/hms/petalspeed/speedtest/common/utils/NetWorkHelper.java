package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK (NetWorkHelper), which no registry serves: only the members that this app calls.
 */

public class NetWorkHelper {
    private static com.huawei.hms.petalspeed.speedtest.common.utils.NetWorkHelper sInstance;

    public static void addOnNetWorkChangListener(Object p0) {
    }

    public static void removeOnNetWorkChangListener(Object p0) {
    }

    public static com.huawei.hms.petalspeed.speedtest.common.utils.NetWorkHelper getInstance() {
        if (sInstance == null) {
            sInstance = new NetWorkHelper();
        }
        return sInstance;
    }

    public interface OnNetWorkChangListener {
    }
}
