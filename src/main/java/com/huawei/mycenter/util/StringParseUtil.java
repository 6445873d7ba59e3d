package com.huawei.mycenter.util;

import unnamed.MyCenterLog;

/**
 * Parses numbers from server and user text; text that is null or not a number gives the default.
 */
public final class StringParseUtil {
    private static final String TAG = "StringParseUtil";

    private StringParseUtil() {
    }

    public static int parseInt(String text, int defaultValue) {
        Integer value = parseIntObject(text, null);
        return value == null ? defaultValue : value;
    }

    public static Integer parseIntObject(String text, Integer defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            MyCenterLog.warn(TAG, "parseInt NumberFormatException");
            return defaultValue;
        }
    }

    /**
     * "true" (any case) gives true, other text false; null or blank text gives the default.
     */
    public static boolean parseBoolean(String text, boolean defaultValue) {
        if (text == null || text.trim().isEmpty()) {
            return defaultValue;
        }
        return Boolean.parseBoolean(text.trim());
    }

    public static long parseLong(String text, long defaultValue) {
        Long value = parseLongObject(text, null);
        return value == null ? defaultValue : value;
    }

    public static Long parseLongObject(String text, Long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            MyCenterLog.warn(TAG, "parseLong NumberFormatException");
            return defaultValue;
        }
    }

    public static float parseFloat(String text, float defaultValue) {
        Float value = parseFloatObject(text, null);
        return value == null ? defaultValue : value;
    }

    public static Float parseFloatObject(String text, Float defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            MyCenterLog.warn(TAG, "parseFloat NumberFormatException");
            return defaultValue;
        }
    }

    public static double parseDouble(String text, double defaultValue) {
        Double value = parseDoubleObject(text, null);
        return value == null ? defaultValue : value;
    }

    public static Double parseDoubleObject(String text, Double defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            MyCenterLog.warn(TAG, "parseDouble NumberFormatException");
            return defaultValue;
        }
    }

    /**
     * The text without emoji and other symbols outside the basic plane, or "" for null.
     */
    public static String removeEmoji(CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        String source = text.toString();
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            int type = Character.getType(codePoint);
            boolean isEmoji = Character.isSupplementaryCodePoint(codePoint) || type == Character.OTHER_SYMBOL
                    || codePoint == 0x200D || codePoint == 0xFE0F;
            if (!isEmoji) {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }
}
