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
}
