package com.huawei.hms.petalspeed.mobileinfo.statusinfo;

/*
 * Stand-in for the speed-test SDK (NetWorkState), which no registry serves: only the members that this app calls.
 */
public class NetWorkState {
    public static final int TYPE_WIFI = 185;

    public static final int TYPE_UNKNOWN = 795;

    public static final int TYPE_MOBILE = 117;
}
