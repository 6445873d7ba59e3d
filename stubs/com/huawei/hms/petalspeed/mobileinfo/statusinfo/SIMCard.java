package com.huawei.hms.petalspeed.mobileinfo.statusinfo;

/*
 * Stand-in for the speed-test SDK (SIMCard), which no registry serves: only the members that this app calls.
 */

public class SIMCard {
    public Object slotIndex;

    public static com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard getInstance(Integer p0) {
        return null;
    }
}
