package com.huawei.hvi.ability.component.proxy;

import android.os.SystemClock;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * 接口调用记录信息存储
 *
 */
public class InvokeRecord {
    /**
     * Threshold in milliseconds. Waiting or running strictly longer than this logs a warning;
     * exactly 100 logs at debug.
     */
    public static final long MAX_DURATION = 100L;

    /**
     * 接口名
     */
    private String methodName;

    /**
     * 发起接口调用的线程号
     */
    private long fromThreadId;

    /**
     * 被调用的异步线程号
     */
    private long toThreadId;

    /**
     * 异步线程开始调用时间
     */
    private long startInvokeTime;

    /**
     * 异步线程真实调用时间，用于计算延迟
     */
    private long startExecuteTime;

    /**
     * 日志头部
     */
    private String logTag;

    /**
     * 接口调用记录初始化
     * @param methodName 接口名
     * @param fromThreadId 发起线程号
     * @param startInvokeTime 调用时间
     */
    public InvokeRecord(String methodName, long fromThreadId, long startInvokeTime) {
        // startExecuteTime and toThreadId stay 0 until their setters run. All times must use the
        // SystemClock.elapsedRealtime base, because getRunDuration subtracts from it.
        this.methodName = methodName;
        this.fromThreadId = fromThreadId;
        this.startInvokeTime = startInvokeTime;
    }

    /**
     * 接口调用记录初始化
     * @param logTag 日志头部
     * @param methodName 接口名
     * @param fromThreadId  发起线程号
     * @param startInvokeTime 调用时间
     */
    public InvokeRecord(String logTag, String methodName, long fromThreadId, long startInvokeTime) {
        this.logTag = logTag;
        this.methodName = methodName;
        this.fromThreadId = fromThreadId;
        this.startInvokeTime = startInvokeTime;
    }

    /**
     * 发起者
     * @return 线程号
     */
    public long getFromThreadId() {
        return fromThreadId;
    }

    /**
     * 日志头部
     * @return 日志头部
     */
    public String getLogTag() {
        return logTag;
    }

    /**
     * 接口名
     * @return 接口名
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * 接口运行持续时间
     * @return 时间
     */
    public long getRunDuration() {
        // Measured against the current clock, so it only means execution time when read right
        // after the call finishes. For example, an execute start of 5000 read at 5120 gives 120.
        return SystemClock.elapsedRealtime() - startExecuteTime;
    }

    /**
     * 调用启动时间
     * @return 启动时间
     */
    public long getStartExecuteTime() {
        return startExecuteTime;
    }

    /**
     * 调用接入时间
     * @return 接入时间
     */
    public long getStartInvokeTime() {
        return startInvokeTime;
    }

    /**
     * 被调用线程号
     * @return  被调用线程号
     */
    public long getToThreadId() {
        return toThreadId;
    }

    /**
     * 总共等待运行耗时
     * @return 等待时间
     */
    public long getWaitingForRun() {
        // For example, an invoke time of 1000 and an execute start of 1030 give 30 ms. If the
        // execute time was never set, the result is negative.
        return startExecuteTime - startInvokeTime;
    }

    /**
     * 记录代码接受时间到真实运行时间差 运行时间 超过一个阈值告警 否则打印debug
     */
    public void recordInvokeDelay() {
        // Each value is read once so the check and the log print the same numbers.
        long waitingForRun = getWaitingForRun();
        long runDuration = getRunDuration();
        if (waitingForRun > MAX_DURATION || runDuration > MAX_DURATION) {
            Logger.w(logTag, "Invoke " + methodName
                    + " from " + fromThreadId
                    + " to " + toThreadId
                    + " waiting "
                    + waitingForRun + "ms for execute!"
                    + " and execute cost " + runDuration + "ms");
        } else {
            Logger.d(logTag, "Invoke " + methodName
                    + " from " + fromThreadId
                    + " to " + toThreadId
                    + " waiting " + waitingForRun + "ms for execute!"
                    + " and execute cost " + runDuration + "ms");
        }
    }

    /**
     * 设置发起线程号
     * @param fromThreadId 发起线程号
     */
    public void setFromThreadId(long fromThreadId) {
        this.fromThreadId = fromThreadId;
    }

    /**
     * 设置日志头部
     * @param logTag 日志头部
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * 设置接口名
     * @param methodName 接口名
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * 设置线程启动时间
     * @param startExecuteTime 启动时间
     */
    public void setStartExecuteTime(long startExecuteTime) {
        this.startExecuteTime = startExecuteTime;
    }

    /**
     * 接口调用接入时间
     * @param startInvokeTime 启动时间
     */
    public void setStartInvokeTime(long startInvokeTime) {
        this.startInvokeTime = startInvokeTime;
    }

    /**
     * 设置被调用线程号
     * @param toThreadId 被调用线程号
     */
    public void setToThreadId(long toThreadId) {
        this.toThreadId = toThreadId;
    }
}
