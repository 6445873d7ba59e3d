package com.huawei.wisevideo.util.log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * File backend: appends each message, with its level and tag, to the named file through
 * java.util.logging. A file that cannot be opened gives IllegalArgumentException.
 */
final class JDKVideoLog implements IVideoLog {
    private final FileHandler handler;

    JDKVideoLog(String fullFileName) {
        try {
            handler = new FileHandler(fullFileName, true);
        } catch (IOException | SecurityException e) {
            throw new IllegalArgumentException("cannot open log file " + fullFileName, e);
        }
        handler.setFormatter(new SimpleFormatter());
    }

    private void publish(Level level, String tag, Object msg) {
        handler.publish(new LogRecord(level, tag + ": " + msg));
    }

    @Override
    public void debug(String tag, Object msg) {
        publish(Level.FINE, tag, msg);
    }

    @Override
    public void info(String tag, Object msg) {
        publish(Level.INFO, tag, msg);
    }

    @Override
    public void warn(String tag, Object msg) {
        publish(Level.WARNING, tag, msg);
    }

    @Override
    public void error(String tag, Object msg) {
        publish(Level.SEVERE, tag, msg);
    }

    @Override
    public void error(String tag, Object msg, Throwable throwable) {
        publish(Level.SEVERE, tag, CommonVideoLog.logMsgOf(msg, throwable));
    }

    @Override
    public void flush() {
        handler.flush();
    }
}
