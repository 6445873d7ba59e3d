package com.huawei.hvi.ability.util;

import java.util.Locale;

/**
 * Null-safe string checks and cuts.
 */
public final class StringUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Blank: null, empty or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Gives the source unchanged when it is empty or the indices fall outside it.
     */
    public static String cutString(String src, int beginIndex, int endIndex) {
        if (isEmpty(src) || beginIndex < 0 || endIndex > src.length() || beginIndex > endIndex) {
            return src;
        }
        return src.substring(beginIndex, endIndex);
    }

    public static String cutString(String src, int beginIndex) {
        return isEmpty(src) ? src : cutString(src, beginIndex, src.length());
    }

    public static String str2UpperCase(String str) {
        return str == null ? null : str.toUpperCase(Locale.ENGLISH);
    }

    public static String str2LowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Lower-case hex of the bytes; null gives null.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }
}
