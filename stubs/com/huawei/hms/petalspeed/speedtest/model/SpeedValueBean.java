package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (SpeedValueBean), which no registry serves: only the members that this
 * app calls.
 */

public class SpeedValueBean {
    private int index;
    private double speedValue;
    private double oriSpeedValue;

    public SpeedValueBean(int index, float speedValue, float oriSpeedValue) {
        this.index = index;
        this.speedValue = speedValue;
        this.oriSpeedValue = oriSpeedValue;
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
