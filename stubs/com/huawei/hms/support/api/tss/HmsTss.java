package com.huawei.hms.support.api.tss;

/*
 * Stand-in for the HMS Core SDK (HmsTss), which no registry serves: only the members that this app calls.
 */
public class HmsTss {
    public static Object getTssClient(Object p0) {
        return null;
    }
}
