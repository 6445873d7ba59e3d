package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqLogger), which no registry serves: only the members that this
 * app calls.
 */

public class FaqLogger {
    public static void e(String p0, String p1) {
    }
}
