package com.huawei.mycenter.util;

import androidx.annotation.NonNull;

/**
 * A bus subscriber that holds its page weakly (see WeakFragmentConsumer) and hands each event to
 * onEvent while the page lives.
 *
 * @param <O> the page
 * @param <E> the event
 */
public abstract class WeakFragmentListener<O, E> extends WeakFragmentConsumer<O, E> {
    protected WeakFragmentListener(O owner) {
        super(owner);
    }

    @Override
    public void accept(@NonNull O owner, @NonNull E event) {
        onEvent(owner, event);
    }

    public abstract void onEvent(@NonNull O owner, @NonNull E event);
}
