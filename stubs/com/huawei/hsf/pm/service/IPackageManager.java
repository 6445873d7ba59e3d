package com.huawei.hsf.pm.service;

/*
 * Stand-in for a vendor SDK (IPackageManager), which no registry serves: only the members that this app calls.
 */
public class IPackageManager {
    public static Object Stub;

    public Object a(String p0, String p1, Object p2, int p3) {
        return null;
    }
}
