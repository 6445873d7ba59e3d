package com.huawei.mycenter.util.log;

import unnamed.MyCenterLog;

/**
 * The older screens' log (view/**, logic/**): the forms they call, written to the app's log. A message flagged
 * sensitive is not kept for reports.
 */
public class LogUtil {
    private static final String TAG = "MyCenter";

    public static void debug(String msg, boolean isSensitive) {
        MyCenterLog.debug(TAG, msg, isSensitive);
    }

    public static void info(String msg, boolean isSensitive) {
        MyCenterLog.info(TAG, msg, isSensitive);
    }

    public static void info(String tag, String msg, boolean isSensitive) {
        MyCenterLog.info(tag, msg, isSensitive);
    }

    public static void print(String tag, String msg, boolean isSensitive) {
        MyCenterLog.info(tag, msg, isSensitive);
    }

    public static void warn(String msg, boolean isSensitive) {
        MyCenterLog.warn(TAG, msg, isSensitive);
    }

    public static void error(String tag, String msg, boolean isSensitive) {
        MyCenterLog.error(tag, msg, isSensitive);
    }
}
