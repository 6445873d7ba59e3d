package com.huawei.appgallery.base.os;

/*
 * Stand-in for the app-gallery SDK (BuildExHelper), which no registry serves: only the members that this
 * app calls.
 */

public class BuildExHelper {
    public static String getUdid() {
        return null;
    }
}
