package com.huawei.hvi.ability.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time stamps formatted for logs and signed requests.
 */
public final class TimeUtils {
    private static final String UTC_PATTERN = "yyyyMMddHHmmss";

    private TimeUtils() {
    }

    /**
     * The given instant in the pattern, local time, with US formatting.
     */
    public static String formatTimeByUS(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static String getCurrentTimeByUS(String pattern) {
        return formatTimeByUS(System.currentTimeMillis(), pattern);
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Now in UTC, as yyyyMMddHHmmss.
     */
    public static String getCurrentUtcTime() {
        SimpleDateFormat format = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
