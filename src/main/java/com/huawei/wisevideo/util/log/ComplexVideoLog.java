/*
 * Sends every log call to both the Android system log and an optional file logger, through a
 * single shared instance. getInstance(fullFileName) replaces the file logger with a new
 * JDKVideoLog when the file name changes or the current file no longer exists, flushing the old
 * logger first. Until a file is set, or after its creation fails, the file side is a
 * DummyVideoLog.
 */
package com.huawei.wisevideo.util.log;

import java.io.File;

final class ComplexVideoLog implements IVideoLog {

    private static final ComplexVideoLog INSTANCE = new ComplexVideoLog();

    private static final IVideoLog ANDROID_VIDEO_LOGEER = AndroidVideoLog
            .getInstance();

    private IVideoLog mJdkVideoLogger = DummyVideoLog.getInstance();

    private String mFullFileName = null;

    private ComplexVideoLog() {

    }

    /**
     * An empty name returns the instance with whatever file logger it already has.
     */
    static ComplexVideoLog getInstance(String fullFileName) {
        if (LogUtil.isEmpty(fullFileName)) {
            return INSTANCE;
        }
        ComplexVideoLog logger = INSTANCE;
        // Rebuilds the file logger when no file is set, when the name differs, or when the file
        // has been deleted.
        if (LogUtil.isEmpty(logger.mFullFileName)
                || logger.mFullFileName.compareTo(fullFileName) != 0
                || !(new File(logger.mFullFileName).exists())) {
            try {
                logger.mJdkVideoLogger.flush();
                logger.mJdkVideoLogger = new JDKVideoLog(fullFileName);
                logger.mFullFileName = fullFileName;
            } catch (IllegalArgumentException e) {
                logger.mJdkVideoLogger = DummyVideoLog.getInstance();
                logger.mFullFileName = null;
                return logger;
            }
        }
        return logger;
    }

    @Override
    public void debug(String tag, Object msg) {
        ANDROID_VIDEO_LOGEER.debug(tag, String.valueOf(msg));
        mJdkVideoLogger.debug(tag, String.valueOf(msg));
    }

    @Override
    public void error(String tag, Object msg) {
        ANDROID_VIDEO_LOGEER.error(tag, String.valueOf(msg));
        mJdkVideoLogger.error(tag, String.valueOf(msg));
    }

    @Override
    public void error(String tag, Object msg, Throwable t) {
        ANDROID_VIDEO_LOGEER.error(tag, CommonVideoLog.logMsgOf(msg, t));
        mJdkVideoLogger.error(tag, CommonVideoLog.logMsgOf(msg, t));
    }

    @Override
    public void flush() {
        mJdkVideoLogger.flush();
    }

    @Override
    public void info(String tag, Object msg) {
        ANDROID_VIDEO_LOGEER.info(tag, String.valueOf(msg));
        mJdkVideoLogger.info(tag, String.valueOf(msg));
    }

    @Override
    public void warn(String tag, Object msg) {
        ANDROID_VIDEO_LOGEER.warn(tag, String.valueOf(msg));
        mJdkVideoLogger.warn(tag, String.valueOf(msg));
    }
}
