/*
 * Chooses the thread a Runnable runs on by comparing the current looper with the main looper.
 */
package com.huawei.mycenter.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.os.Looper;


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
            // Only the scheduled case returns a Disposable; running inline off the main thread
            // returns null, so callers must accept null.
            return Schedulers.io().scheduleDirect(runnable);
        }
        return null;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // Off the main thread, the runnable is queued for the main thread instead of being run
            // here.
            AndroidSchedulers.mainThread().scheduleDirect(runnable);
        }
    }

}
