package com.huawei.mycenter.util;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A bus subscriber that holds its page (an activity or fragment) weakly: an event reaches the page
 * while it lives, and is dropped once it is gone.
 *
 * @param <O> the page
 * @param <E> the event
 */
public abstract class WeakFragmentConsumer<O, E> implements Consumer<E> {
    private final WeakReference<O> ownerRef;

    protected WeakFragmentConsumer(O owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void accept(E event) throws Throwable {
        O owner = ownerRef.get();
        if (owner != null && event != null) {
            accept(owner, event);
        }
    }

    public abstract void accept(@NonNull O owner, @NonNull E event) throws Throwable;
}
