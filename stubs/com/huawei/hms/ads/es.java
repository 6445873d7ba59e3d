package com.huawei.hms.ads;

/*
 * Stand-in for the HMS Core SDK (es), which no registry serves: only the members that this app calls.
 */

public class es {
    public static void Code(String p0, String p1) {
    }
}
