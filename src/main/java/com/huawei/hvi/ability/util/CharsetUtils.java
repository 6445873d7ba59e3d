package com.huawei.hvi.ability.util;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 conversion between strings and bytes; null stays null.
 */
public final class CharsetUtils {
    private CharsetUtils() {
    }

    public static byte[] stringAsBytes(String str) {
        return str == null ? null : str.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesAsString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
