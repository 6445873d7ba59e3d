package unnamed;

import com.huawei.hms.support.log.HMSLog;

/**
 * AccountPickerLog
 */
public class AccountPickerLog {
    /**
     * 输出debug日志
     *
     * @param debug 日志tag
     * @param str 日志内容
     * @param bool 是否输出
     */
    public static void logDebug(String debug, String str, boolean bool) {
        // Each method logs only when the flag is true. Every message gets the same fixed bracketed
        // prefix, joined to the text with no separator.
        if (bool) {
            HMSLog.d(debug, "Account_Picker_log[6.12.0.301]" + str);
        }
    }

    /**
     * 输出info日志
     *
     * @param debug 日志tag
     * @param str 日志内容
     * @param bool 是否输出
     */
    public static void logInfo(String debug, String str, boolean bool) {
        if (bool) {
            HMSLog.i(debug, "Account_Picker_log[6.12.0.301]" + str);
        }
    }

    /**
     * 输出warn日志
     *
     * @param warn 日志tag
     * @param str 日志内容
     * @param bool 是否输出
     */
    public static void logWarn(String warn, String str, boolean bool) {
        if (bool) {
            HMSLog.w(warn, "Account_Picker_log[6.12.0.301]" + str);
        }
    }

    /**
     * 输出error日志
     *
     * @param error 日志tag
     * @param str 日志内容
     * @param bool 是否输出
     */
    public static void logError(String error, String str, boolean bool) {
        if (bool) {
            HMSLog.e(error, "Account_Picker_log[6.12.0.301]" + str);
        }
    }

}
