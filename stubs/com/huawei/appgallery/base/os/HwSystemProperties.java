package com.huawei.appgallery.base.os;

/*
 * Stand-in for the app-gallery SDK (HwSystemProperties), which no registry serves: only the members that
 * this app calls.
 */

public class HwSystemProperties {
    public static boolean getBoolean(String p0, boolean p1) {
        return false;
    }
}
