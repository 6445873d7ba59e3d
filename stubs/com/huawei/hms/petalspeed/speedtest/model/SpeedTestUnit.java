package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (SpeedTestUnit), which no registry serves: only the members that this app calls.
 */
public class SpeedTestUnit {
    public static final int KBS = 710;

    public static final int MBS = 673;

    public static final int MBPS = 427;
}
