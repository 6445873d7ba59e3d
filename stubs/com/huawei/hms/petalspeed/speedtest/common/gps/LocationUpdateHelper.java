package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (LocationUpdateHelper), which no registry serves: only the members that
 * this app calls.
 */

public class LocationUpdateHelper {
    public static class LocationCallback {
    }
}
