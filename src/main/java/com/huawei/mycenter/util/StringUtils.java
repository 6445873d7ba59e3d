package com.huawei.mycenter.util;

import java.util.List;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins the items' texts without separator; a null list gives "".
     */
    public static String listToString(List<? extends CharSequence> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (CharSequence item : list) {
                builder.append(item);
            }
        }
        return builder.toString();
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
