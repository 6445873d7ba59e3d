package com.huawei.mycenter.util;

import android.os.Looper;

import unnamed.Disposable;
import unnamed.Schedulers;
import unnamed.SchedulerProvider;

/**
 * ThreadUtil
 *
 */
public class ThreadUtil {
    // check if current thread is MainThread
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // if current thread is MainThread, schedule runnable, otherwise run runnable immediately
    public static Disposable runOrScheduleBackground(Runnable runnable) {
        if (!isMainThread()) {
            runnable.run();
        } else {
            return Schedulers.getIoScheduler().schedule(runnable);
        }
        return null;
    }

    /**
     * Inline on the main thread; otherwise queued and run after this call returns.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            SchedulerProvider.getMainScheduler().schedule(runnable);
        }
    }

}
