package com.huawei.hms.petalspeed.speedtest.listener;

/*
 * Stand-in for the speed-test SDK (PingCallbackListener), which no registry serves: only the members that
 * this app calls.
 */

public interface PingCallbackListener {
}
