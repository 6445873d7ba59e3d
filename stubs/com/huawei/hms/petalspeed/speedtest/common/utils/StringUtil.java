package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's StringUtil, which no registry serves: string helpers: emptiness, safe
 * number parsing, masking of names for reports and a random serial number.
 */

import java.util.UUID;

public final class StringUtil {
    private StringUtil() {
    }

    /** The string resource resId in the app's language. */
    public static String getStringRes(int resId) {
        return ContextHolder.getContext().getString(resId);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static int stringToInteger(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Keeps the first and last character and masks the rest with '*'. */
    public static String anonymizeMessage(String message) {
        if (message == null || message.length() <= 2) {
            return message;
        }
        StringBuilder sb = new StringBuilder().append(message.charAt(0));
        for (int k = 1; k < message.length() - 1; k++) {
            sb.append('*');
        }
        return sb.append(message.charAt(message.length() - 1)).toString();
    }

    /** A new random serial number: 32 hex digits. */
    public static String createSerialNo() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
