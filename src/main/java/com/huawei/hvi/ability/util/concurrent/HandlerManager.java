package com.huawei.hvi.ability.util.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Create handler
 */
public final class HandlerManager {
    private static final String TAG = "HandlerManager";

    private static final String NAME_PREFIX = "background-thread-";

    private static final AtomicInteger INDEX = new AtomicInteger(1);

    private HandlerManager() {
    }

    /**
     * Create handler.<br/>
     * Main Handler is the UI Handler must be destroy;<br/>
     * When Background Handler is ceased, we need clear it;
     *
     * @return handler
     */
    public static Handler getMainHandler() {
        // A new Handler on every call; nothing is cached or shared.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Create handler.<br/>
     * Main Handler is the UI Handler must be destroy;<br/>
     * When Background Handler is ceased, we need clear it;
     *
     * @return handler
     */
    public static Handler getBackgroundHandler() {
        // Every call starts a new thread that lives until clearHandler quits it. Callers must pair
        // each call with clearHandler. Thread names count up from 1 and are never reused.
        final String threadName = NAME_PREFIX + INDEX.getAndIncrement();
        final HandlerThread handleThread = new HandlerThread(threadName);
        handleThread.start();
        // getLooper blocks until the thread's looper is ready and returns null only if the thread
        // is no longer alive.
        final Looper looper = handleThread.getLooper();
        if (looper == null) {
            Logger.e(TAG, "handleThread can not get looper");
            handleThread.quit();
            // The fallback binds to the calling thread's looper, so it throws if that thread has
            // no Looper.
            return new Handler();
        } else {
            Logger.i(TAG, "get background handler:" + threadName);
            return new HandlerExt(handleThread, looper);
        }
    }

    /**
     * Clear Handler.
     *
     * @param handler handler
     */
    public static void clearHandler(final Handler handler) {
        // handler must be non-null. Pending work is removed before the thread quits, and handlers
        // not made here keep their thread.
        handler.removeCallbacksAndMessages(null);
        if (handler instanceof HandlerExt) {
            ((HandlerExt) handler).quit();
        }
    }

    /**
     * extend class for Handler.
     */
    public static class HandlerExt extends Handler {
        private final HandlerThread handlerThread;

        HandlerExt(HandlerThread handleThread, Looper looper) {
            super(looper);
            this.handlerThread = handleThread;
        }

        void quit() {
            handlerThread.quit();
        }
    }
}
