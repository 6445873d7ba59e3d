package com.huawei.mycenter.util;

/**
 * Escapes a value for a JavaScript string literal: letters, digits, space, comma and dot stay,
 * every other character becomes a hexadecimal escape.
 */
public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static String encodeForJavaScript(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c) && c < 128 || c == ' ' || c == ',' || c == '.') {
                out.append(c);
            } else if (c < 256) {
                out.append(String.format("\\x%02X", (int) c));
            } else {
                out.append(String.format("\\u%04X", (int) c));
            }
        }
        return out.toString();
    }
}
