package com.huawei.hms.petalspeed.speedtest.exception;

/*
 * Stand-in for the speed-test SDK (TestCancelledException), which no registry serves: only the members that this app calls.
 */

public class TestCancelledException {
}
