package unnamed;

import com.huawei.hms.support.log.HMSLog;

/**
 * AccountPickerLog
 */
public class AccountPickerLog {
    /**
     * 输出debug日志
     *
     * @param tag 日志tag
     * @param message 日志内容
     * @param shouldLog 是否输出
     */
    public static void logDebug(String tag, String message, boolean shouldLog) {
        // Each method logs only when the flag is true. Every message gets the same fixed bracketed
        // prefix, joined to the text with no separator.
        if (shouldLog) {
            HMSLog.d(tag, "Account_Picker_log[6.12.0.301]" + message);
        }
    }

    /**
     * 输出info日志
     *
     * @param tag 日志tag
     * @param message 日志内容
     * @param shouldLog 是否输出
     */
    public static void logInfo(String tag, String message, boolean shouldLog) {
        if (shouldLog) {
            HMSLog.i(tag, "Account_Picker_log[6.12.0.301]" + message);
        }
    }

    /**
     * 输出warn日志
     *
     * @param tag 日志tag
     * @param message 日志内容
     * @param shouldLog 是否输出
     */
    public static void logWarn(String tag, String message, boolean shouldLog) {
        if (shouldLog) {
            HMSLog.w(tag, "Account_Picker_log[6.12.0.301]" + message);
        }
    }

    /**
     * 输出error日志
     *
     * @param tag 日志tag
     * @param message 日志内容
     * @param shouldLog 是否输出
     */
    public static void logError(String tag, String message, boolean shouldLog) {
        if (shouldLog) {
            HMSLog.e(tag, "Account_Picker_log[6.12.0.301]" + message);
        }
    }

}
