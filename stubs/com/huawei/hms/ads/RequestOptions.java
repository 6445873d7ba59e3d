package com.huawei.hms.ads;

/*
 * Stand-in for the HMS Core SDK (RequestOptions), which no registry serves: only the members that this app
 * calls.
 */

public class RequestOptions {
    public static Object toBuilder() {
        return null;
    }
}
