package com.huawei.hsl.market.entity;

/*
 * Stand-in for a vendor SDK (HslPackageInfo), which no registry serves: only the members that this app calls.
 */

public class HslPackageInfo {
    public void writeToParcel(android.os.Parcel p0, int p1) {
    }
}
