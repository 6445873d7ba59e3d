package com.huawei.hms.petalspeed.speedtest.exception;

/*
 * Stand-in for the speed-test SDK's cancellation exception, which no registry serves: a test stopped by
 * the user.
 */

public class TestCancelledException extends Exception {
    public TestCancelledException(String message) {
        super(message);
    }
}
