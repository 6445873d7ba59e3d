package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (NoDoubleClickUtil), which no registry serves: only the members that this app calls.
 */
public class NoDoubleClickUtil {
    public static boolean isDoubleClick(android.view.View p0) {
        return false;
    }
}
