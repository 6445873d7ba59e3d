package com.huawei.system;

/*
 * Stand-in for a vendor SDK (BuildEx), which no registry serves: only the members that this app calls.
 */

public class BuildEx {
    public static String getOsBrand() {
        return null;
    }
}
