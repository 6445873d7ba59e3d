package com.huawei.mycenter.util;

import unnamed.MyCenterLog;

/**
 * log execution time
 *
 */
public class LogTimeUtil {

    /**
     * call this method to log execution time of code between [startNanoTime, current time]
     *
     * To use this method, just call before and after the method or code you want to profiling:
     *      long startNanoTime = System.nanoTime();
     *      LogTimeUtil.logElapsedTime(tag, logPrefix, startNanoTime);
     *
     * @param logTag log tag
     * @param logPrefix log prefix
     * @param startNanoTime startNanoTime returned by calling System.nanoTime() at start of execution
     * @return time elapsed, in ms
     */
    public static double logElapsedTime(String logTag, String logPrefix, long startNanoTime) {
        // 1,000,000 ns per ms, e.g. 2,500,000 ns elapsed gives 2.5. Double division keeps the
        // fraction, and nanoTime is only meaningful as a difference within one process.
        long millisecond = 1000000; // decimal, in nanoseconds. "ms"
        double elapsedTimeInMS = (double)(System.nanoTime() - startNanoTime) / millisecond;
        MyCenterLog.logDebug("LogTimeUtil", " " + logTag + ": " + logPrefix + elapsedTimeInMS + "ms");
        return elapsedTimeInMS;
    }
}
