package com.huawei.hms.ml.scan;

/*
 * Stand-in for the HMS Core SDK (HmsBuildBitmapOption), which no registry serves: only the members that this app calls.
 */
public class HmsBuildBitmapOption {
    public static class Creator {
    }
}
