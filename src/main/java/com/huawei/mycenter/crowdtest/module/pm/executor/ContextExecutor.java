/*
 * Base class for executors that need an Android Context; it holds the context only weakly, so
 * subclasses must check for null each time they read it.
 */
package com.huawei.mycenter.crowdtest.module.pm.executor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import unnamed.AppType;

public abstract class ContextExecutor extends TaskExecutor {
    /**
     * A weak reference keeps a finished or destroyed host from being kept alive by a long-running
     * task.
     */
    private final WeakReference<Context> contextRef;

    public ContextExecutor(Context context, @NonNull AppType taskType) {
        super(taskType);
        contextRef = new WeakReference<>(context);
    }

    /**
     * Returns null once the context has been garbage-collected.
     */
    @Nullable
    protected Context getContext() {
        return contextRef.get();
    }
}
