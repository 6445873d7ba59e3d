package com.huawei.c.f.b_2;

/*
 * Stand-in for a vendor SDK (a_2), which no registry serves: only the members that this app calls.
 */

public class a_2 {
    public a_2(Object p0) {
    }

    public static Object a(int p0, String p1) {
        return null;
    }
}
