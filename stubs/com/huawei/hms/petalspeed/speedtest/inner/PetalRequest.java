package com.huawei.hms.petalspeed.speedtest.inner;

/*
 * Stand-in for the speed-test SDK (PetalRequest), which no registry serves: only the members that this app
 * calls.
 */

public class PetalRequest {
    public static class Builder {
    }
}
