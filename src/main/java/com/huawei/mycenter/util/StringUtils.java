package com.huawei.mycenter.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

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

    public static boolean isSpaceChar(char c) {
        return Character.isSpaceChar(c);
    }

    public static String charToString(char c) {
        return String.valueOf(c);
    }

    /**
     * True when one of the texts equals value.
     */
    public static boolean containsString(String[] texts, String value) {
        if (texts == null || value == null) {
            return false;
        }
        for (String text : texts) {
            if (value.equals(text)) {
                return true;
            }
        }
        return false;
    }

    public static String[] concatArrays(String[] first, String[] second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        String[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static boolean allEmpty(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every value is empty or a number equal to zero.
     */
    public static boolean allEmptyOrZero(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                if (Double.parseDouble(value.trim()) != 0) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    public static String formatLocale(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }

    /**
     * With trim, a text of spaces only counts as blank.
     */
    public static boolean isBlank(String value, boolean trim) {
        if (value == null) {
            return true;
        }
        return (trim ? value.trim() : value).isEmpty();
    }

    public static String[] toStringArray(List<String> values) {
        if (values == null) {
            return new String[0];
        }
        return values.toArray(new String[0]);
    }
}
