package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqToastUtils), which no registry serves: only the members that this app calls.
 */
public class FaqToastUtils {
    public static void makeText(android.app.Activity p0, String p1) {
    }
}
