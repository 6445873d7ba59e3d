/*
 * Holds one ValueObserver per non-empty key on a single channel, with every observer forwarding to
 * the same Subscriber. The Subscription is built first, then observe attaches its observers to the
 * channel, and unsubscribe detaches and disables them. A non-sticky subscription skips the value a
 * key already holds when it attaches, since LiveData replays the current value to a new observer.
 */
package com.huawei.mycenter.lifecycle;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import unnamed.LifecycleBusLogger;

public class Subscription {
    private final String description;
    private final Channel<?> channel;
    private final List<ValueObserver> observers;

    Subscription(boolean sticky, String[] keys, @NonNull Channel<?> channel, @NonNull Subscriber subscriber) {
        this.observers = new ArrayList<>(5);
        final String[] defaultKeys = {"public"};
        // Null or empty keys fall back to "public", the Publisher builder's default key, so a
        // publisher and a subscriber that set no key meet.
        if (keys == null || keys.length <= 0) {
            keys = defaultKeys;
        }
        this.channel = channel;
        this.description = "Subscription{" +
                "isSticky:" + sticky + ", " +
                "keys:" + Arrays.toString(keys) + ", " +
                channel.getKey() + ", " +
                subscriber.getDescription() + "}";
        // Empty keys are skipped: {"", "a"} yields a single observer, for "a".
        Stream.of(keys)
                .filter(key -> !TextUtils.isEmpty(key))
                .forEach(key -> addObserver(sticky, channel, subscriber, key));

    }

    /**
     * hasValue is checked here, before observe attaches anything. Example: non-sticky with a value
     * already present gives drop = true, so the replayed value is skipped. If the key holds no
     * value, drop is false and the first value published afterwards is delivered.
     */
    private void addObserver(boolean sticky, Channel channel, Subscriber subscriber, String key) {
        // a non-sticky subscription drops the value already present in the channel
        boolean drop = !sticky && channel.hasValue(key) ? true : false;
        final ValueObserver observer = new ValueObserver(subscriber, key, this.description, drop);
        observers.add(observer);
    }

    /**
     * Removal goes through the channel and may be posted to the main thread. destroy takes effect
     * at once, so values arriving before the posted removal runs are ignored.
     */
    void unsubscribe() {
        for (ValueObserver observer : this.observers) {
            channel.removeObserver(observer, observer.key);
            observer.destroy();
        }
        this.observers.clear();
    }

    void observe(LifecycleOwner owner) {
        for (ValueObserver observer : this.observers) {
            channel.observe(owner, observer, observer.key);
        }
    }

    private static class ValueObserver implements Observer<Object> {
        private final Subscriber subscriber;
        private final String key;
        private final String description;
        /**
         * Despite its name, this flag means "skip the next value". It is set from the drop
         * decision and cleared after the first skip.
         */
        private boolean sticky;
        /**
         * Marked volatile because destroy may run on another thread than the main thread that
         * delivers onChanged.
         */
        private volatile boolean destroyed;

        private ValueObserver(@NonNull Subscriber subscriber, @NonNull String key, String description, boolean sticky) {
            this.subscriber = subscriber;
            this.key = key;
            this.description = description;
            this.sticky = sticky;
        }

        @Override
        public void onChanged(Object value) {
            if (this.destroyed) {
                LifecycleBusLogger.logBusError("Subscription", "onChanged has been destroyed.");
                return;
            }
            if (value == null) {
                LifecycleBusLogger.logBusError("Subscription", "onChanged value is null.");
                return;
            }

            LifecycleBusLogger.logBusInfo("Subscription", "onChanged " + this.description);
            if (this.sticky) {
                LifecycleBusLogger.logBusInfo("Subscription", "onChanged drop sticky value.");
                this.sticky = false;  // only the first delivered value is dropped
                return;
            }
            LifecycleBusLogger.logBusInfo("Subscription", "accept key: " + key + ", valueClass:" + value.getClass().getSimpleName());
            subscriber.accept(value);
        }

        private void destroy() {
            this.destroyed = true;
        }
    }
}
