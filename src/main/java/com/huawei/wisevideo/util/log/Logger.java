package com.huawei.wisevideo.util.log;

import android.content.Context;

import java.io.File;

/**
 * Log facade of the player SDK. Until init names a log folder it writes to the Android log; with
 * a folder it writes to both, through ComplexVideoLog. Messages below the set level are dropped,
 * and CLOSE drops all of them.
 */
public final class Logger {
    private static final String LOG_FILE_NAME = "wiseplayer.log";

    private static volatile Level sLevel = Level.DEBUG;
    private static volatile String sPrefix = "";
    private static volatile IVideoLog sLog = VideoLogFactory.getVideoLogInstance();

    private Logger() {
    }

    /**
     * Log levels, ordered by value.
     */
    public enum Level {
        DEBUG(0), INFO(1), WARN(2), ERROR(3), CLOSE(4);

        private final int val;

        Level(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }

        /**
         * An unknown value closes the log.
         */
        public static Level valueOf(int val) {
            for (Level level : values()) {
                if (level.val == val) {
                    return level;
                }
            }
            return CLOSE;
        }
    }

    /**
     * Returns false when the log folder cannot be made; the Android log is used then.
     */
    public static boolean init(Context context, String prefix, String logPath, Level level) {
        sPrefix = prefix == null ? "" : prefix;
        sLevel = level == null ? Level.CLOSE : level;
        if (LogUtil.isEmpty(logPath)) {
            sLog = VideoLogFactory.getVideoLogInstance();
            return true;
        }
        File dir = new File(logPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            sLog = VideoLogFactory.getVideoLogInstance();
            return false;
        }
        sLog = VideoLogFactory.getVideoLogInstance(new File(dir, LOG_FILE_NAME).getPath());
        return true;
    }

    private static boolean enabled(Level level) {
        return sLevel != Level.CLOSE && level.getVal() >= sLevel.getVal();
    }

    public static void d(String tag, Object msg) {
        if (enabled(Level.DEBUG)) {
            sLog.debug(sPrefix + tag, msg);
        }
    }

    public static void i(String tag, Object msg) {
        if (enabled(Level.INFO)) {
            sLog.info(sPrefix + tag, msg);
        }
    }

    public static void w(String tag, Object msg) {
        if (enabled(Level.WARN)) {
            sLog.warn(sPrefix + tag, msg);
        }
    }

    public static void e(String tag, Object msg) {
        if (enabled(Level.ERROR)) {
            sLog.error(sPrefix + tag, msg);
        }
    }

    public static void e(String tag, Object msg, Throwable throwable) {
        if (enabled(Level.ERROR)) {
            sLog.error(sPrefix + tag, msg, throwable);
        }
    }
}
