/*
 * Runs posted Runnables one at a time, in order, on a single HandlerThread that the constructor
 * starts; quit stops it.
 */
package com.huawei.mycenter.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.InvalidArgumentException;
import unnamed.MyCenterLog;

/**
 * Handler Thread Looper for manage handler thread
 *
 */
public class HandlerThreadLooper {
    private Handler handler;

    private HandlerThread thread;

    private String tag = "ThreadLooperManager";

    /**
     * Handler Thread Looper.
     *
     * @param threadName threadName
     */
    public HandlerThreadLooper(@NonNull String threadName) {
        if (TextUtils.isEmpty(threadName)) {
            throw new InvalidArgumentException("threadName is empty.");
        }

        tag += " -> " + threadName;

        thread = new HandlerThread(threadName);
        thread.start();
        // getLooper waits until the started thread has created its looper, so start must come
        // first.
        handler = new Handler(thread.getLooper());
    }

    /**
     * Post runnable.
     *
     * @param runnable runnable
     */
    public void post(@NonNull Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Quit thread looper
     */
    public void quit() {
        // quitSafely still runs messages already due but delivers none posted afterwards.
        thread.quitSafely();

        MyCenterLog.logDebug(tag, "quit");
    }
}
