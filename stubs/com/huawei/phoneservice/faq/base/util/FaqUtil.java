package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help and feedback SDK (FaqUtil), which no registry serves: only the members that this
 * app calls.
 */

public class FaqUtil {
    public static com.huawei.phoneservice.faq.base.network.FaqRequest getMDaddress() {
        return null;
    }
}
