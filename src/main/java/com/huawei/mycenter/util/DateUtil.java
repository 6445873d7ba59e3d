/*
 * Converts between Date objects, millisecond timestamps and strings, with one group of methods
 * built on the compact UTC form "yyyyMMddHHmmss". parseUtcDate reads that form as UTC and feeds
 * formatDateRange, formatDateTime, formatDateWithFlags, formatDateWithStyle and formatUtcDate,
 * which then render the instant in the default zone or a given one. getCurrentTimestamp produces
 * the same form for the current moment. The android DateUtils-based methods build a flag mask;
 * when a zone ID is given, they swap the process-wide default TimeZone around the formatting call
 * and restore it afterwards. Where a method catches a parse or pattern error, it logs it and
 * returns null or "" instead.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.MyCenterLog;

/**
 * 日期时间工具类
 *
 */
public class DateUtil {
    private static final String TAG = "TimeUtil";

    /**
     * Empty or null strings sort before non-empty ones, so ("yyyyMMdd", "20230101", "") gives 1
     * and two empty strings give 0. A string that fails to parse becomes null, and compareDates
     * then ranks it below any parsed date.
     */
    public static int compareDateStrings(@NonNull String pattern, @Nullable String firstDate, @Nullable String secondDate) {
        if (TextUtils.isEmpty(firstDate) && TextUtils.isEmpty(secondDate)) {
            return 0;
        }
        if (TextUtils.isEmpty(firstDate)) {
            return -1;
        }
        if (TextUtils.isEmpty(secondDate)) {
            return 1;
        }
        Date firstDateTime = parseDate(pattern, firstDate);
        Date secondDateTime = parseDate(pattern, secondDate);
        return compareDates(firstDateTime, secondDateTime);
    }

    /**
     * Ordering rules: null is smaller than any date and two nulls are equal. Otherwise the
     * millisecond values decide, giving -1, 0 or 1 through Long.compare.
     */
    public static int compareDates(@Nullable Date firstDate, @Nullable Date secondDate) {
        if (firstDate == null && secondDate == null) {
            return 0;
        }
        if (firstDate == null) {
            return -1;
        }
        if (secondDate == null) {
            return 1;
        }
        return Long.compare(firstDate.getTime(), secondDate.getTime());
    }

    @Nullable
    public static String formatDate(@NonNull String conversionPattern, @NonNull Date date) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException. It is logged and comes back as "" rather than null.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(conversionPattern, Locale.getDefault());
            return simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
            MyCenterLog.error(TAG, "convertDateToString IllegalArgumentException");
            return "";
        }
    }

    @Nullable
    public static Date parseDate(@NonNull String conversionPattern, @Nullable String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        // Parses in the default locale and zone. An empty input or a ParseException both return
        // null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(conversionPattern, Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            MyCenterLog.error(TAG, "convertStringToDate ParseException");
        }
        return date;
    }

    /**
     * 时间戳毫秒转字符串
     *
     * @param time 时间戳
     * @return 格式化之后的时间字符串
     */
    public static String formatTimestamp(long time) {
        Date date = new Date(time);
        // Uses the default locale and zone. For example, 0 ms in a UTC default zone gives
        // "1970/01/01 00:00:00 000".
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss SSS");
        return format.format(date);
    }

    /**
     * 格式化 date to string
     *
     * @param date 日期
     * @param pattern 日期格式，例如"yyyyMMddHHmmss"
     * @param locale 当前语言环境
     * @return 格式化之后的字符串
     */
    public static String formatDateWithLocale(Date date, String pattern, Locale locale) {
        // Only a null date short-circuits, returning null. The pattern and locale go straight to
        // SimpleDateFormat.
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        return simpleDateFormat.format(date);
    }

    /**
     * 将时间戳转换为剩余时长字符串，如05:59（5分59秒）、00:05（5秒）
     *
     * @param time 时间戳
     * @return 剩余时长字符串
     */
    public static String formatDuration(long time) {
        // Splits whole seconds into hours, minutes and seconds, dropping the leftover
        // milliseconds. For example, 359000 gives "05:59" and 3725000 gives "1:02:05", with hours
        // unpadded. Locale.ROOT keeps ASCII digits.
        long remainingSecond = time / 1000 % 60;
        long remainingMinute = time / 1000 / 60 % 60;
        long remainingHour = time / 1000 / 60 / 60;
        String remainTime;
        if (remainingHour > 0) {
            remainTime = String.format(Locale.ROOT, "%d:%02d:%02d",
                    remainingHour, remainingMinute, remainingSecond);
        } else {
            remainTime = String.format(Locale.ROOT, "%02d:%02d", remainingMinute, remainingSecond);
        }
        return remainTime;
    }

    /**
     * 根据给定的日期格式解析日期字符串，返回解析后的 Date 对象或 解析失败返回 null
     *
     * @param dateString 日期字符串，例如"20221013"
     * @param pattern 日期格式，例如"yyyyMMddHHmmss"
     * @return 解析后的 Date 对象
     */
    public static Date parseDateWithPattern(String dateString, String pattern) {
        Date date = null;
        if (TextUtils.isEmpty(dateString)) {
            return date;
        }
        // Uses the default locale and zone. A ParseException is logged and leaves the result null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            MyCenterLog.logError(TAG, "ParseException", false);
        }
        return date;
    }

    /**
     * 格式化时间范围
     *
     * @param context 可以在系统中调用的Context
     * @param startDateStr utc时间格式e.g:"20220101122133"
     * @param endDateStr utc时间格式e.g:"20220101122133"
     * @param timeZoneID 时区 e.g: "GMT"
     * @param formatType formatter type  1: 日期及时间 其他: 仅日期
     * @return 格式化日期
     */
    public static String formatDateRange(Context context, String startDateStr, String endDateStr, String timeZoneID, int formatType) {
        String formattedDate = "";
        if (context == null || TextUtils.isEmpty(startDateStr) || TextUtils.isEmpty(endDateStr)) {
            return formattedDate;
        }
        // The base mask shows the year and a numeric date; type 1 adds the time of day.
        int flags = android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_SHOW_DATE |
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH | android.text.format.DateUtils.FORMAT_NUMERIC_DATE;
        if (formatType == 1) {
            flags |= android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_NO_NOON |
                    android.text.format.DateUtils.FORMAT_NO_MIDNIGHT;
        }
        // Both ends are read as UTC instants. If either fails to parse, the result stays "".
        Date startDate = parseUtcDate(startDateStr);
        Date endDate = parseUtcDate(endDateStr);
        // The default zone is saved, replaced only when timeZoneID is non-empty, and restored
        // after formatting, because DateUtils renders in the default zone. An unknown ID makes
        // TimeZone.getTimeZone return GMT.
        TimeZone tz = TimeZone.getDefault();
        if (!TextUtils.isEmpty(timeZoneID)) {
            TimeZone.setDefault(TimeZone.getTimeZone(timeZoneID));
        }
        if (startDate != null && endDate != null) {
            formattedDate = android.text.format.DateUtils.formatDateRange(context, startDate.getTime(), endDate.getTime(), flags);
        }
        TimeZone.setDefault(tz);
        return formattedDate;
    }

    /**
     * 格式化日期时间
     *
     * @param context 可以在系统中调用的Context
     * @param dateStr utc时间格式e.g:"20220101122133"
     * @param timeZoneID 时区 e.g: "GMT"
     * @param formatType formatter type  1: 日期及时间 2: 年月 3: 月日及时间 4: 年月日 其他: 数字日期
     * @return 格式化日期
     */
    public static String formatDateTime(Context context, String dateStr, String timeZoneID, int formatType) {
        String formattedDate = "";
        if (context == null || TextUtils.isEmpty(dateStr)) {
            return formattedDate;
        }
        // Type 1 adds the time to the base mask, while types 2, 3 and 4 replace the mask entirely.
        // Any other value keeps the base numeric-date mask.
        int flags = android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_SHOW_DATE |
                android.text.format.DateUtils.FORMAT_ABBREV_MONTH | android.text.format.DateUtils.FORMAT_NUMERIC_DATE;
        if (formatType == 1) {
            flags |= android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_NO_NOON |
                    android.text.format.DateUtils.FORMAT_NO_MIDNIGHT;
        }
        // 年月
        if (formatType == 2) {
            flags = android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_SHOW_DATE |
                    android.text.format.DateUtils.FORMAT_NO_MONTH_DAY;
        }
        // 月日及时间
        if (formatType == 3) {
            flags = android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_NO_YEAR |
                    android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_NO_NOON |
                    android.text.format.DateUtils.FORMAT_NO_MIDNIGHT | android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
        }
        // 年月日
        if (formatType == 4) {
            flags = android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_SHOW_DATE |
                    android.text.format.DateUtils.FORMAT_NO_NOON | android.text.format.DateUtils.FORMAT_NO_MIDNIGHT |
                    android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
        }
        // The default zone is swapped and restored as in formatDateRange. An unparsable dateStr
        // leaves the result "".
        Date date = parseUtcDate(dateStr);
        TimeZone tz = TimeZone.getDefault();
        if (!TextUtils.isEmpty(timeZoneID)) {
            TimeZone.setDefault(TimeZone.getTimeZone(timeZoneID));
        }
        if (date != null) {
            formattedDate = android.text.format.DateUtils.formatDateTime(context, date.getTime(), flags);
        }
        TimeZone.setDefault(tz);
        return formattedDate;
    }

    /**
     * 获取日期、时间字符串
     *
     * @param context the application context.
     * @param dateTime date time string (yyyyMMddHHmmss).
     * @return format date or time's string
     */
    public static String getDateOrTimeString(Context context, String dateTime) {
        if (context == null || dateTime == null) {
            MyCenterLog.error(TAG, "getDateFormatOrTimeString, context or dateTime is null.");
            return "";
        }
        // Starts with a time-only pattern and widens it for older dates. formatDateWithFlags
        // matches pattern letters case-sensitively, so "Hm" becomes time without year, "Y" becomes
        // FORMAT_SHOW_YEAR alone and "w" becomes FORMAT_NO_YEAR alone.
        String pattern = "Hm";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String format = "yyyyMMddHHmmss";
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
            LocalDateTime dateTimeParsed;
            try {
                // Reads the input as a UTC wall time and shifts it to the device zone before
                // comparing it with local dates.
                dateTimeParsed = LocalDateTime.parse(dateTime, formatter).atZone(ZoneOffset.UTC)
                        .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            } catch (DateTimeParseException e) {
                MyCenterLog.error(TAG, "getDateFormatOrTimeString, DateTimeParseException:" + e.getMessage());
                return "";
            }
            // Compares against today's local midnight. A time before January 1 of this year takes
            // "Y", a time from then up to and including that midnight takes "w", and only times
            // after it keep "Hm".
            LocalDateTime parsedCurrentTimeParsed = LocalDate.now().atTime(0, 0, 0);
            if (dateTimeParsed.isBefore(
                    LocalDate.of(parsedCurrentTimeParsed.getYear(), 1, 1).atTime(0, 0, 0))) {
                pattern = "Y";
            } else if (!dateTimeParsed.isAfter(parsedCurrentTimeParsed)) {
                pattern = "w";
            }
        } else {
            // Without java.time, this branch uses the Date getters, which read the instant in the
            // default zone.
            Date localDateFormat = DateUtil.parseUtcDate(dateTime);
            if (localDateFormat == null) {
                MyCenterLog.error(TAG, "getDateFormatOrTimeString, parse dateTime failed.");
                return "";
            }
            Date parsedCurrentTimeNotFormat = new Date();
            // An earlier year gives "Y". For this year or later, "Hm" is kept only when both month
            // and day of month match today; otherwise the pattern becomes "w".
            if (localDateFormat.getYear() >= parsedCurrentTimeNotFormat.getYear()) {
                if (localDateFormat.getMonth() != parsedCurrentTimeNotFormat.getMonth()
                    || localDateFormat.getDate() != parsedCurrentTimeNotFormat.getDate()) {
                    pattern = "w";
                }
            } else {
                pattern = "Y";
            }
        }
        // An empty zone ID leaves the default zone untouched, and flag 0 lets the pattern decide
        // the mask.
        return formatDateWithFlags(context, dateTime, "", 0, pattern);
    }

    /**
     * 按给定的格式标志或模式格式化日期时间
     *
     * @param context 可以在系统中调用的Context
     * @param dateStr utc时间格式e.g:"20220101122133"
     * @param timeZoneID 时区 e.g: "GMT"
     * @param formatType DateUtils 格式标志，为0时根据 pattern 生成
     * @param pattern 模式字符串，含 "Y"、"M"、"D"、"H"、"W"、"/" 时分别选择年、月、日、时间、星期、数字日期
     * @return 格式化日期
     */
    public static String formatDateWithFlags(Context context, String dateStr, String timeZoneID, int formatType, String pattern) {
        String formattedDate = "";
        if (context == null || TextUtils.isEmpty(dateStr)) {
            return formattedDate;
        }
        // A non-zero formatType is used as the raw DateUtils mask and the pattern is ignored. With
        // 0 and an empty pattern, the mask stays 0.
        int flags = formatType;
        if (formatType == 0 && !TextUtils.isEmpty(pattern)) {
            // Example: "YM" gives SHOW_YEAR | SHOW_DATE | NO_MONTH_DAY, and "MDH" gives NO_YEAR |
            // SHOW_DATE | SHOW_TIME | NO_NOON | NO_MIDNIGHT. "D" has an effect only together with
            // "M".
            flags = pattern.contains("Y") ? android.text.format.DateUtils.FORMAT_SHOW_YEAR
                    : android.text.format.DateUtils.FORMAT_NO_YEAR;
            if (pattern.contains("M")) {
                flags |= android.text.format.DateUtils.FORMAT_SHOW_DATE;
                if (!pattern.contains("D")) {
                    flags |= android.text.format.DateUtils.FORMAT_NO_MONTH_DAY;
                }
            }
            if (pattern.contains("H")) {
                flags |= android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_NO_NOON
                        | android.text.format.DateUtils.FORMAT_NO_MIDNIGHT;
            }
            if (pattern.contains("W")) {
                flags |= android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY;
            }
            if (pattern.contains("/")) {
                flags |= android.text.format.DateUtils.FORMAT_NUMERIC_DATE;
            }
        }
        Date date = parseUtcDate(dateStr);
        // The default zone is saved, replaced and restored the same way as in the other
        // DateUtils-based methods.
        TimeZone tz = TimeZone.getDefault();
        if (!TextUtils.isEmpty(timeZoneID)) {
            TimeZone.setDefault(TimeZone.getTimeZone(timeZoneID));
        }
        if (date == null) {
            formattedDate = "";
        } else {
            formattedDate = android.text.format.DateUtils.formatDateTime(context, date.getTime(), flags);
        }
        TimeZone.setDefault(tz);
        return formattedDate;
    }

    public static String formatMillisAsDateTime(long milliSec, Context context) {
        // Formats in the current default zone with the year, the date and an abbreviated month.
        int sFlags = android.text.format.DateUtils.FORMAT_SHOW_DATE
                | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                | android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
        return android.text.format.DateUtils.formatDateTime(context, milliSec, sFlags);
    }

    /**
     * 格式化时间
     *
     * @param utcDate utc_date构造
     * @return 短格式日期
     */
    public static String formatDateMedium(String utcDate) {
        // Delegates with the DateFormat.SHORT style.
        return formatDateWithStyle(utcDate, DateFormat.SHORT);
    }

    /**
     * 对给定的 UTC 日期字符串进行格式化，根据指定的日期风格来显示。
     * 将 UTC 日期字符串转换为本地日期对象，并使用指定的日期风格创建日期格式化器，
     * 最后返回格式化后的日期字符串。
     *
     * @param utcDate UTC 日期字符串
     * @param dateStyle 日期风格
     * @return 格式化后的日期字符串
     */
    public static String formatDateWithStyle(String utcDate, int dateStyle) {
        // An empty or unparsable string gives null. Otherwise the instant is formatted in the
        // default locale and zone with the given DateFormat style constant.
        Date localDate = parseUtcDate(utcDate);
        if (localDate == null) {
            return null;
        }
        DateFormat simpleDate = DateFormat.getDateInstance(dateStyle);
        return simpleDate.format(localDate);
    }

    /**
     * 对UTC格式的日期时间字符串进行格式化
     *
     * @param utcDate UTC格式的日期时间字符串
     * @param datePattern 指定的日期时间格式
     * @return 格式化后的日期时间字符串
     */
    public static String formatUtcDate(String utcDate, String datePattern) {
        // Returns null for an empty input, an unparsable one, or a pattern the SimpleDateFormat
        // constructor rejects.
        if (TextUtils.isEmpty(utcDate)) {
            return null;
        }
        String formattedDate = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
            Date date = parseUtcDate(utcDate);
            if (date != null) {
                formattedDate = simpleDateFormat.format(date);
            }
        } catch (IllegalArgumentException e) {
            MyCenterLog.logError(TAG, "IllegalArgumentException", false);
        }

        return formattedDate;
    }

    /**
     * 根据给定的日期格式和长整型时间戳，格式化一个日期并返回该格式化后的日期字符串。
     *
     * @param format 日期格式
     * @param milliSec 毫秒级时间戳
     * @return 格式化后的日期字符串，如果失败则为 null
     */
    public static String formatMillisWithPattern(String format, long milliSec) {
        String formattedDateStr = null;
        try {
            // Formats in the default locale and zone. An invalid pattern is logged and yields
            // null.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date parsedDate = new Date(milliSec);
            formattedDateStr = sdf.format(parsedDate);
        } catch (IllegalArgumentException e) {
            MyCenterLog.logError(TAG, "IllegalArgumentException", false);
        }
        return formattedDateStr;
    }

    /**
     * 将当前日期转换为字符串形式，并根据给定的格式进行格式化
     *
     * @param conversionPattern 日期格式，例如"yyyyMMddHHmmss"
     * @return 转换之后的字符串
     */
    @Nullable
    public static String formatNow(@NonNull String conversionPattern) {
        // Goes through formatDate, so an invalid pattern yields "".
        Date currentDate = new Date();
        return formatDate(conversionPattern, currentDate);
    }

    /**
     * The local time the given number of days from now, as "yyyyMMddHHmmss".
     */
    public static String getTimeAfterDays(int days) {
        // Calendar.add carries over month and year boundaries, and a negative count moves
        // backward.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return formatDate("yyyyMMddHHmmss", calendar.getTime());
    }

    /**
     * 获取当前的UTC时间
     *
     * @return 当前时间
     */
    public static String getCurrentTimestamp() {
        // 获取当前时间和时区
        Calendar calendar = Calendar.getInstance();

        // 获取时区的偏移量
        int timeZoneOffsetMillis = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        // 计算时区偏移的时间
        calendar.add(Calendar.MILLISECOND, -timeZoneOffsetMillis);
        // 获取当前时间
        Date newDate = new Date(calendar.getTimeInMillis());
        // Shifting the clock back by the zone and DST offsets and then formatting in the local
        // zone yields the UTC wall time. For example, at UTC+8 with a local time of 20:00:00, the
        // shifted value formats as 12:00:00 on the same day.
        return formatDateWithLocale(newDate, "yyyyMMddHHmmss", Locale.getDefault(Locale.Category.FORMAT));
    }

    /**
     * UTC日期字符串转换为本地日期
     *
     * @param utcDate UTC日期字符串
     * @return 本地日期
     */
    public static Date parseUtcDate(String utcDate) {
        // Parses in UTC, so "20220101000000" becomes the instant 1640995200000 ms. An empty input
        // or a ParseException returns null.
        Date utcToLocalDate = null;
        if (!TextUtils.isEmpty(utcDate)) {
            String utcFormat = "yyyyMMddHHmmss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(utcFormat);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                utcToLocalDate = simpleDateFormat.parse(utcDate);
            } catch (ParseException e) {
                MyCenterLog.logError(TAG, "utc2LocalDate ParseException", false);
            }
        }
        return utcToLocalDate;
    }
}
