package com.huawei.hms.petalspeed.speedtest.inner;

/*
 * Stand-in for the speed-test SDK (HttpCallBack), which no registry serves: only the members that this app
 * calls.
 */

public interface HttpCallBack<T> {
}
