package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (SpeedValueBean), which no registry serves: only the members that this
 * app calls.
 */

public class SpeedValueBean {
    private int index;
    private double speedValue;
    private double oriSpeedValue;

    public SpeedValueBean(int p0, float p1, float p2) {
    }

    public int getIndex() {
        return index;
    }

    public double getSpeedValue() {
        return speedValue;
    }

    public double getOriSpeedValue() {
        return oriSpeedValue;
    }
}
