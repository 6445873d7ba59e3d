/*
 * Logs through LogAdaptor when that class can be loaded, and otherwise through android.util.Log.
 * The choice is made once, when the singleton is created.
 */
package unnamed;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * 封装了{@link Log}和{@link LogAdaptor}，优先使用LogAdaptor。
 */
public class LogWrapper {
    public static final LogWrapper instance = new LogWrapper();

    private boolean useLogAdaptor;

    private LogWrapper() {
        try {
            // This only checks that the class exists. Each log call then casts
            // ServiceVerifyLogger.instance to LogAdaptor.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            useLogAdaptor = true;
        } catch (ClassNotFoundException e) {
            useLogAdaptor = false;
        }
    }

    public void error(String tag, String msg) {
        if (useLogAdaptor) {
            ((LogAdaptor) ServiceVerifyLogger.instance).e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (useLogAdaptor) {
            ((LogAdaptor) ServiceVerifyLogger.instance).e(tag, msg , tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    public void info(String tag, String msg) {
        if (useLogAdaptor) {
            ((LogAdaptor) ServiceVerifyLogger.instance).i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (useLogAdaptor) {
            ((LogAdaptor) ServiceVerifyLogger.instance).w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
