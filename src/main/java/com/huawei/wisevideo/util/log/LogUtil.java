/*
 * Offers small null-safe string helpers to the logging classes.
 */
package com.huawei.wisevideo.util.log;

import android.text.TextUtils;

final class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * 私有化类
     */
    private LogUtil() {
    }

    /**
     * Returns src unchanged when it is null or empty, or when the indices are out of range; for
     * example, cutString("abc", 1, 5) returns "abc".
     */
    public static String cutString(String src, int beginIndex, int endIndex) {
        String result = src;
        if (TextUtils.isEmpty(src)) {
            return result;
        }

        try {
            result = src.substring(beginIndex, endIndex);
        } catch (IndexOutOfBoundsException exception) {
            return result;
        }

        return result;
    }

    public static boolean isEmpty(String str) {
        return (null == str || 0 == str.length());
    }
}
