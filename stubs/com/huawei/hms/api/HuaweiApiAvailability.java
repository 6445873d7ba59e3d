package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK (HuaweiApiAvailability), which no registry serves: only the members that this app calls.
 */
public class HuaweiApiAvailability {
    public static int getInstance() {
        return 0;
    }
}
