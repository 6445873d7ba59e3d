package com.huawei.mycenter.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Live data whose every value reaches the observers once: an observer that starts observing
 * later, or again after a configuration change, does not receive a value already delivered.
 *
 * @param <T> value type
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final AtomicInteger version = new AtomicInteger(0);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        AtomicInteger seen = new AtomicInteger(pending.get() ? version.get() - 1 : version.get());
        super.observe(owner, value -> {
            int current = version.get();
            if (seen.getAndSet(current) != current) {
                pending.set(false);
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        pending.set(true);
        super.setValue(value);
    }
}
