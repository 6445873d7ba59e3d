package com.huawei.mycenter.util;

/**
 * String helpers of the post lists.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * The text between prefix and suffix: "0" with "[" and "]" gives "[0]".
     */
    public static String wrap(String text, String prefix, String suffix) {
        return prefix + text + suffix;
    }
}
