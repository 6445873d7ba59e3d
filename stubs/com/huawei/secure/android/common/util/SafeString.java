package com.huawei.secure.android.common.util;

/*
 * Stand-in for the vendor secure-coding SDK's SafeString, which no registry serves: substring that answers
 * "" instead of throwing for a null string or a bad index.
 */

public final class SafeString {
    private SafeString() {
    }

    public static String substring(String text, int beginIndex) {
        if (text == null || beginIndex < 0 || beginIndex > text.length()) {
            return "";
        }
        return text.substring(beginIndex);
    }
}
