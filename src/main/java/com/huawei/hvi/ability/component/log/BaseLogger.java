/*
 * Routes every level-specific logging call through one private log step, which turns the content
 * into text and appends Android's stack trace string when a Throwable is given. That step prints
 * the line to Android's Log.println under the plain tag, then passes the same message to the
 * subclass's logp with the tag prefixed by getProcessIndex and a colon. The isLoggable overloads
 * decide only whether the Android system log gets the line. In both private log variants logp is
 * still called, so the subclass sink receives every message.
 */
package com.huawei.hvi.ability.component.log;

import android.util.Log;

/**
 * 日志输出的基类,提供同一的日志输出格式和部分日志输出方法
 */
abstract class BaseLogger implements ILog {
    /**
     * Joins process index and tag, so index 2 and tag "Net" become "2:Net" for logp.
     */
    private static final String LOG_SEPARATOR = ":";

    /**
     * 获取进程号
     * 
     * @return 进程ID
     */
    private String getProcessID() {
        // Called again for each log line, so the subclass's getProcessIndex runs on every message.
        return getProcessIndex() + LOG_SEPARATOR;
    }

    /**
     * 具体的输出执行方法
     * 
     * @param type 需要输出的日志级别
     * @param tag 需要输出的Tag变量
     * @param msg 信息内容
     */
    private void log(int type, String tag, String msg) {
        // The system log gets the bare tag; only the logp copy carries the process prefix.
        Log.println(type, tag, msg);
        logp(type, getProcessID() + tag, msg);
    }

    /**
     * When isLoggable is false, only the Android Log.println call is skipped and logp still
     * receives the message.
     */
    private void log(int type, String tag, String msg, boolean isLoggable) {
        if (isLoggable) {
            Log.println(type, tag, msg);
            logp(type, getProcessID() + tag, msg);
        } else {
            logp(type, getProcessID() + tag, msg);
        }

    }

    @Override
    public void debug(String tag, Object content) {
        // String.valueOf turns null content into the text "null" instead of failing.
        log(Log.DEBUG, tag, String.valueOf(content));
    }

    @Override
    public void debug(String tag, Object content, boolean isLoggable) {
        log(Log.DEBUG, tag, String.valueOf(content), isLoggable);
    }

    @Override
    public void error(String tag, Object content) {
        log(Log.ERROR, tag, String.valueOf(content));

    }

    @Override
    public void error(String tag, Object content, Throwable exception) {
        // The content is concatenated directly, so null content yields "null", a newline, then the
        // stack trace.
        log(Log.ERROR, tag, content + "\n" + Log.getStackTraceString(exception));

    }

    @Override
    public void error(String tag, Object content, Throwable exception, boolean isLoggable) {
        log(Log.ERROR, tag, content + "\n" + Log.getStackTraceString(exception), isLoggable);

    }

    @Override
    public void error(String tag, Object content, boolean isLoggable) {
        log(Log.ERROR, tag, String.valueOf(content), isLoggable);
    }

    @Override
    public void error(String tag, Throwable exception) {
        // With no content, the message is the stack trace string alone.
        log(Log.ERROR, tag, Log.getStackTraceString(exception));

    }

    @Override
    public void error(String tag, Throwable exception, boolean isLoggable) {
        log(Log.ERROR, tag, Log.getStackTraceString(exception), isLoggable);

    }

    /**
     * 获取进程号 *
     * 
     * @return 获取进程号的方法
     */
    protected abstract int getProcessIndex();

    @Override
    public void info(String tag, Object content) {
        log(Log.INFO, tag, String.valueOf(content));
    }

    @Override
    public void info(String tag, Object content, Throwable exception) {
        log(Log.INFO, tag, content + "\n" + Log.getStackTraceString(exception));

    }

    @Override
    public void info(String tag, Object content, Throwable exception, boolean isLoggable) {
        log(Log.INFO, tag, content + "\n" + Log.getStackTraceString(exception), isLoggable);

    }

    @Override
    public void info(String tag, Object content, boolean isLoggable) {
        log(Log.INFO, tag, String.valueOf(content), isLoggable);
    }

    /**
     * 实现具体的输出细节
     * 
     * @param type 需要输出的日志级别
     * @param tag 需要输出的Tag变量
     * @param msg 信息内容
     */
    protected abstract void logp(int type, String tag, String msg);

    @Override
    public void warn(String tag, Object content) {
        log(Log.WARN, tag, String.valueOf(content));
    }

    @Override
    public void warn(String tag, Object content, Throwable exception) {
        log(Log.WARN, tag, content + "\n" + Log.getStackTraceString(exception));

    }

    @Override
    public void warn(String tag, Object content, Throwable exception, boolean isLoggable) {
        log(Log.WARN, tag, content + "\n" + Log.getStackTraceString(exception), isLoggable);

    }

    @Override
    public void warn(String tag, Object content, boolean isLoggable) {
        log(Log.WARN, tag, String.valueOf(content), isLoggable);
    }

    @Override
    public void warn(String tag, Throwable exception) {
        // Same pattern as the error variant: the message is just the stack trace, here at warning
        // level.
        log(Log.WARN, tag, Log.getStackTraceString(exception));

    }

    @Override
    public void warn(String tag, Throwable exception, boolean isLoggable) {
        log(Log.WARN, tag, Log.getStackTraceString(exception), isLoggable);

    }
}
