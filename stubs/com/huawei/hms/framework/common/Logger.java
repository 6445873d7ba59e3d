package com.huawei.hms.framework.common;

/*
 * Stand-in for the HMS Core SDK (Logger), which no registry serves: only the members that this app calls.
 */
public class Logger {
    public static Object CrashHandler;

    public static Object StringUtils;

    public static void w(String p0, String p1) {
    }

    public static void i(String p0, String p1) {
    }

    public static class ILog {
    }

    public static class FileHandlerCallback {
    }

    public static class ILogCollect {
    }

    public static class ICrashListener {
    }

    public static class n {
    }

    public static class NotOwnerException {
    }

    public static class BlockingQueueLogger {
    }
}
