/*
 * Installs itself as the default uncaught exception handler and keeps the previous one. Each crash
 * is recorded through Logger.crash and then handed to that earlier handler, so its behaviour still
 * runs.
 */
package com.huawei.hvi.ability.component.log;

import java.lang.Thread.UncaughtExceptionHandler;

/**
 * 未知异常处理类
 */
final class CrashExceptionHandler implements UncaughtExceptionHandler {
    private static final String TAG = "CrashException";

    private UncaughtExceptionHandler mDefaultHandler;

    CrashExceptionHandler() {

    }

    /**
     * 未知异常捕获记录启动函数，协助定位具体原因
     */
    public void startup() {
        synchronized (CrashExceptionHandler.class) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        if (ex == null) {
            return;
        }
        Logger.crash(TAG, ex);
        // If no handler existed before startup, the crash is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, ex);
        }
    }
}
