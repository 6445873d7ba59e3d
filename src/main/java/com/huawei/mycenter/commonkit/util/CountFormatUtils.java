package com.huawei.mycenter.commonkit.util;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Counts as shown on badges and list rows: badge tips are capped at "99+", other counts are
 * written with the digits and grouping of the current locale.
 */
public final class CountFormatUtils {
    private static final int BADGE_MAX = 99;

    private CountFormatUtils() {
    }

    /** A badge count: 0 to 99 as they are, anything larger as "99+". */
    public static String format(int count) {
        return count > BADGE_MAX ? formatCount(BADGE_MAX) + "+" : formatCount(count);
    }

    /** A count in the default locale's digits, e.g. 1,234. */
    public static String formatCount(int count) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(count);
    }

    /** A count in the locale of the given context's configuration (the default one without a context). */
    public static String formatCount(long count, Context context) {
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : null;
        return NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault()).format(count);
    }
}
