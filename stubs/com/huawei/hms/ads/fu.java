package com.huawei.hms.ads;

/*
 * Stand-in for the HMS Core SDK (fu), which no registry serves: only the members that this app calls.
 */

public class fu {
    public static Object Code(Object p0) {
        return null;
    }
}
