/*
 * Logging contract: one method per severity level, an error variant that also takes a throwable,
 * and flush.
 */
package com.huawei.wisevideo.util.log;

interface IVideoLog {
    void debug(String tag, Object msg);

    void info(String tag, Object msg);

    void warn(String tag, Object msg);

    void error(String tag, Object msg);

    void error(String tag, Object msg, Throwable throwable);
    
    void flush();
}
