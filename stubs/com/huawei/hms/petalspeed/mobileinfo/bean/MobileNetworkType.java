package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK's network generations, which no registry serves: each with its display
 * name and number.
 */

public enum MobileNetworkType {
    NETWORK_TYPE_OTHER("Other", 0),
    NETWORK_TYPE_WIFI("WiFi", 1),
    NETWORK_TYPE_2G("2G", 2),
    NETWORK_TYPE_3G("3G", 3),
    NETWORK_TYPE_4G("4G", 4),
    NETWORK_TYPE_5G("5G", 5);

    public final String typeName;

    public final int networkType;

    MobileNetworkType(String typeName, int networkType) {
        this.typeName = typeName;
        this.networkType = networkType;
    }
}
