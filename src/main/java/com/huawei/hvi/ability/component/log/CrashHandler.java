package com.huawei.hvi.ability.component.log;

import android.content.Context;

import com.huawei.hvi.ability.component.log.custom.GetCrashExtInfoCallback;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uncaught exception handler: logs the crash to the crash log, tells the listeners, then passes it on
 * to the handler that was installed before.
 */
final class CrashHandler implements UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    private static final CrashHandler INSTANCE = new CrashHandler();

    private final List<ICrashListener> listeners = new CopyOnWriteArrayList<>();

    private UncaughtExceptionHandler defaultHandler;

    private boolean installed;

    private CrashHandler() {
    }

    static CrashHandler getInstance() {
        return INSTANCE;
    }

    synchronized void init(Context context, String crashPath, GetCrashExtInfoCallback extInfoCallback,
        ICrashListener crashListener) {
        addListener(crashListener);
        if (!installed) {
            installed = true;
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    void addListener(ICrashListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void removeListener(ICrashListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        if (ex == null) {
            return;
        }
        Logger.crash(TAG, ex);
        for (ICrashListener listener : listeners) {
            listener.onCrash(t, ex);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
