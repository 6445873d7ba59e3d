package com.huawei.hms.common;

/*
 * Stand-in for the HMS Core SDK (HuaweiApi), which no registry serves: only the members that this app calls.
 */

public class HuaweiApi<T> {
    public HuaweiApi(android.content.Context p0, com.huawei.hms.api.Api p1, Object p2, Object p3) {
    }

    public HuaweiApi(android.app.Activity p0, com.huawei.hms.api.Api p1, Object p2, Object p3) {
    }
}
