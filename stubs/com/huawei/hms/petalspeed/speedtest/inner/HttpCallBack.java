package com.huawei.hms.petalspeed.speedtest.inner;

/*
 * Stand-in for the speed-test SDK (HttpCallBack), which no registry serves: the answer to one request.
 */

public interface HttpCallBack<T> {
    void onSuccess(T response);

    void onFail(Throwable throwable);
}
