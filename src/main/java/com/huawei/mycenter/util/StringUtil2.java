package com.huawei.mycenter.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * String helpers shared across the app.
 */
public final class StringUtil2 {
    private StringUtil2() {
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
