package com.huawei.hms.framework.common;

/*
 * Stand-in for the HMS framework's StringUtils, which no registry serves: substring that answers "" instead
 * of throwing for a null string or bad indexes.
 */

public final class StringUtils {
    private StringUtils() {
    }

    public static String substring(String text, int beginIndex) {
        return text == null ? "" : substring(text, beginIndex, text.length());
    }

    public static String substring(String text, int beginIndex, int endIndex) {
        if (text == null || beginIndex < 0 || endIndex > text.length() || beginIndex > endIndex) {
            return "";
        }
        return text.substring(beginIndex, endIndex);
    }
}
