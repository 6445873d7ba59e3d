/*
 * Android Handler that holds its target weakly and passes each message to the two-argument
 * handleMessage only while the target is still reachable; both constructors run the same check.
 */
package com.huawei.mycenter.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;

import unnamed.InvalidSubclassException;

/**
 * 仅允许子类为静态类
 *
 * @param <T> type
 */
public abstract class WeakReferenceHandler<T> extends Handler {
    private WeakReference<T> reference;

    public WeakReferenceHandler(Looper looper, T t) {
        super(looper);
        initReference(t);
    }

    public WeakReferenceHandler(T t) {
        initReference(t);
    }

    private void initReference(T t) {
        // Only static nested subclasses pass, so no hidden outer-instance reference keeps the
        // target alive.
        if (!Modifier.isStatic(getClass().getModifiers())) {
            throw new InvalidSubclassException("Subclass must be static...");
        }

        reference = new WeakReference<>(t);
    }

    protected abstract void handleMessage(@NonNull T t, @NonNull Message msg);

    @Override
    public void handleMessage(Message msg) {
        T t = reference.get();
        // Once the target is collected, messages are consumed and ignored.
        if (t != null && msg != null) {
            handleMessage(t, msg);
        }
    }
}
