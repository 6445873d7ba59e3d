package com.huawei.android.os;

/*
 * Stand-in for the system extension SDK (SystemPropertiesEx), which no registry serves: only the members that this app calls.
 */
public class SystemPropertiesEx {
    public static boolean getBoolean(String p0, boolean p1) {
        return false;
    }
}
