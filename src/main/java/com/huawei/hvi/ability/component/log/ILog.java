package com.huawei.hvi.ability.component.log;

/**
 * 日志输出接口; isLoggable false writes only to the log file, not to Logcat.
 */
public interface ILog {
    void debug(String tag, Object content);

    void debug(String tag, Object content, boolean isLoggable);

    void error(String tag, Object content);

    void error(String tag, Object content, Throwable exception);

    void error(String tag, Object content, Throwable exception, boolean isLoggable);

    void error(String tag, Object content, boolean isLoggable);

    void error(String tag, Throwable exception);

    void error(String tag, Throwable exception, boolean isLoggable);

    void info(String tag, Object content);

    void info(String tag, Object content, Throwable exception);

    void info(String tag, Object content, Throwable exception, boolean isLoggable);

    void info(String tag, Object content, boolean isLoggable);

    void warn(String tag, Object content);

    void warn(String tag, Object content, Throwable exception);

    void warn(String tag, Object content, Throwable exception, boolean isLoggable);

    void warn(String tag, Object content, boolean isLoggable);

    void warn(String tag, Throwable exception);

    void warn(String tag, Throwable exception, boolean isLoggable);
}
