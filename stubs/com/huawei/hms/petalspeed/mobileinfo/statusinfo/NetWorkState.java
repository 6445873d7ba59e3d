package com.huawei.hms.petalspeed.mobileinfo.statusinfo;

/*
 * Stand-in for the speed-test SDK's connection kinds, which no registry serves.
 */

public enum NetWorkState {
    TYPE_UNKNOWN,
    TYPE_MOBILE,
    TYPE_WIFI
}
