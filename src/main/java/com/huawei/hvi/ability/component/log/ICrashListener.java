package com.huawei.hvi.ability.component.log;

/**
 * Told of an uncaught exception before it is passed on to the earlier handler.
 */
public interface ICrashListener {
    void onCrash(Thread thread, Throwable ex);
}
