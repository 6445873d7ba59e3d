package com.huawei.mycenter.util;

/**
 * Escapes text that is put inside a quoted JavaScript string of a script run in the web view, so
 * that it stays one string: backslashes, quotes and line breaks are escaped.
 */
public final class TextFilterUtil {
    private TextFilterUtil() {
    }

    public static String filterSpecialChars(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String filter(String text) {
        return filterSpecialChars(text);
    }
}
