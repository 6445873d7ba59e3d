/*
 * Turns UTC timestamp strings into display text relative to the device's current time.
 * formatTimeComparedWithSystem parses the string, computes the elapsed seconds and passes them
 * with a formatted fallback to formatRelativeTime. formatRelativeTime picks the largest whole unit
 * among days, hours, minutes and seconds and looks up a plural string for it. formatDisplayTime
 * instead chooses an absolute date pattern, a yesterday label or relative hours and minutes,
 * depending on how far the parsed time lies behind now. Input that fails to parse yields an empty
 * string.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.text.format.DateFormat;

import com.huawei.mycenter.common.util.ResourceUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 个人中心通用日期显示
 */

public class DateShowUtil {
    private static final String TAG = "DateShowUtil";

    /**
     * 获取相对时间
     * @param formattedDate 格式化时间字符串，时间差为负时直接返回
     * @param ts 时间差（秒）
     * @param context 上下文
     */
    public static String formatRelativeTime(String formattedDate, int ts, Context context) {
        // A negative difference means the time lies in the future, so no relative text is built.
        if (ts < 0) {
            return formattedDate;
        }

        // 86400 seconds per day with truncating division: ts = 90000 gives days = 1, which selects
        // the days plural.
        int days = ts / 86400;
        if (days >= 1) {
            return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_days_ago, days);
        }
        // Only reached when ts < 86400, so hours is 0..23. For example, 7200 gives 2.
        int hours = ts / 3600;
        if (hours >= 1) {
            return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_hours_ago, hours);
        }
        int mins = ts / 60;
        if (mins >= 1) {
            return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_minutes_ago, mins);
        }
        // ts is now 0..59. Zero is raised to 1 so the seconds plural is never asked for 0.
        ts = (ts == 0) ? 1 : ts;
        return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_seconds_ago, ts);
    }

    /**
     * 页面显示的时间根据当前时间实时显示，
     * 如果时间在当前时间之后，则用yyyy/MM/dd HH:mm:ss的格式，
     * 如果在今年之前，则使用yyyy/M/d HH:mm的时间格式，
     * 如果在昨天之前，则使用M/d HH:mm的时间格式，
     * 如果是昨天，则使用“昨天 HH:mm”的格式，
     * 如果当前时间距离时间1小时以上，则使用“2小时前”，
     * 如果距离时间小于1小时，则使用“1分钟前”，
     * 如果时间小于1分钟，则使用“刚刚”
     *
     * @param formattedDate formattedDate格式化的时间字符串
     * @param containSecondTime 为true时年月日格式不带时分
     */
    public static String formatDisplayTime(String formattedDate, boolean containSecondTime) {
        Calendar calendar = Calendar.getInstance();
        Date clientTime = new Date();
        // calendar holds the current time for the year and day-of-year comparisons below.
        calendar.setTime(clientTime);
        String hour;
        Date serverTime = DateUtil.parseUtcDate(formattedDate);
        if (serverTime != null) {
            // 时间在当前时间之后，则显示具体的时间
            if (serverTime.after(clientTime)) {
                hour = "yyyy/MM/dd HH:mm:ss";
            } else {
                Calendar calendarServerTime = Calendar.getInstance();
                calendarServerTime.setTime(serverTime);
                // 判断是否在今年之前
                if (calendar.get(Calendar.YEAR) > calendarServerTime.get(Calendar.YEAR)) {
                    if (containSecondTime) {
                        hour = "yyyy/M/d";
                    } else {
                        hour = "yyyy/M/d HH:mm";
                    }
                } else if (calendar.get(Calendar.DAY_OF_YEAR) - calendarServerTime.get(Calendar.DAY_OF_YEAR) > 1) {
                    if (containSecondTime) {
                        hour = "M/d";
                    } else {
                        hour = "M/d HH:mm";
                    }
                } else if (calendar.get(Calendar.DAY_OF_YEAR) - calendarServerTime.get(Calendar.DAY_OF_YEAR) == 1) {
                    // A difference of exactly one calendar day returns the localized yesterday
                    // label followed by the time.
                    return ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.im_yesterday)
                            + " " + DateFormat.format("HH:mm", serverTime);
                } else {
                    // Same calendar day: 5400000 ms becomes 5400 s, which gives 1 hour. 1800000 ms
                    // gives 0 hours and 30 minutes.
                    long millisecond = clientTime.getTime() - serverTime.getTime();
                    int seconds = (int) (millisecond / 1000);
                    int hours = seconds / 3600;
                    if (hours >= 1) {
                        return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_hours_ago, hours);
                    }
                    int minutes = seconds / 60;
                    if (minutes >= 1) {
                        return ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_minutes_ago, minutes);
                    }
                    // Under 60 seconds.
                    return ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_just_a_moment_ago);
                }
            }
            // Only the future and older-date branches reach this line; they set a pattern instead
            // of returning.
            return String.valueOf(DateFormat.format(hour, serverTime));
        }
        // Parsing failed.
        return "";
    }

    /**
     * 时间和系统当前时间比较显示
     *
     * @param formattedDate formattedDate
     */
    public static String formatTimeComparedWithSystem(String formattedDate, Context context){
        // A null context logs an error and returns an empty string.
        if (context == null) {
            MyCenterLog.error(TAG, "showTimeComparedWithSystem context is null");
            return "";
        }

        Long now = System.currentTimeMillis();
        Date d = DateUtil.parseUtcDate(formattedDate);
        if (d != null) {
            long createTime = d.getTime();
            // 毫秒转秒
            int ts = (int) ((now - createTime) / 1000);
            // Used by formatRelativeTime only when ts is negative.
            String timestamp = DateUtil.formatDateTime(context, formattedDate, null, 0);
            return formatRelativeTime(timestamp, ts, context);
        }
        return "";
    }
}
