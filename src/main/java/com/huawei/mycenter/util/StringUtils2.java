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

    /**
     * The text without a leading prefix and a trailing suffix: "[a,b]" with "[" and "]" gives "a,b".
     */
    public static String stripBrackets(String text, String prefix, String suffix) {
        if (text == null) {
            return null;
        }
        String result = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
        return result.endsWith(suffix) ? result.substring(0, result.length() - suffix.length()) : result;
    }
}
