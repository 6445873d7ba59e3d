/*
 * Rx Consumer that reaches its parent only through a weak reference and hands each non-null value
 * to onAccept while the parent is alive.
 */
package com.huawei.mycenter.util;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;

import unnamed.InvalidSubclassException;

/**
 * WeakConsumer
 *
 * @param <P> Parent
 * @param <T> class
 */
public abstract class WeakConsumer<P, T> implements Consumer<T> {
    private WeakReference<P> reference;

    public WeakConsumer(P p) {
        // Only static nested subclasses pass; an inner class would hold its enclosing instance
        // strongly.
        if (!Modifier.isStatic(getClass().getModifiers())) {
            throw new InvalidSubclassException("Subclass must be static...");
        }

        this.reference = new WeakReference<>(p);
    }

    public abstract void onAccept(@NonNull P p, @NonNull T value);

    @Override
    public void accept(T value) throws Exception {
        P p = reference.get();
        // A collected parent or a null value drops the item silently.
        if (p != null && value != null) {
            onAccept(p, value);
        }
    }
}
