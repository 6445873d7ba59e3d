package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (MobileNetworkType), which no registry serves: only the members that this app calls.
 */
public class MobileNetworkType {
    public static final int NETWORK_TYPE_5G = 41;

    public static final int NETWORK_TYPE_4G = 880;

    public Object typeName;

    public static final int NETWORK_TYPE_OTHER = 825;

    public static Object networkType;

    public static final int NETWORK_TYPE_2G = 825;

    public static final int NETWORK_TYPE_3G = 810;

    public static final int NETWORK_TYPE_WIFI = 132;

    public static com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType[] values() {
        return null;
    }
}
