package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK's speed units, which no registry serves: kilobytes and megabytes per
 * second, megabits per second.
 */

public enum SpeedTestUnit {
    KBS,
    MBS,
    MBPS
}
