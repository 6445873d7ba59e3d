/*
 * Holds one LiveData per string key for a single channel, named by its type and group joined
 * together. The observe, setValue and removeObserver calls do their work at once when already on
 * the main thread, and otherwise post it to a Handler on the main looper, so these paths touch the
 * map and LiveData only on the main thread. A LiveData for a key is created lazily on first use by
 * any caller, including hasValue and removeObserver.
 */
package com.huawei.mycenter.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChannelUtils;
import unnamed.LifecycleBusLogger;

class Channel<T> {
    private final String type;
    private final String group;
    private final Map<String, LifecycleLiveData<T>> liveDatas;
    private final Handler mainHandler;

    /**
     * The default channel has the key "channel.basic:world", which is the key Publisher uses for
     * Basic values sent in the default group.
     */
    Channel() {
        this("channel.basic", ":world");
    }

    Channel(@NonNull String type, @NonNull String group) {
        this.liveDatas = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.type = type;
        this.group = group;
        logCreate();
    }

    /**
     * These raw-typed wrappers are what the posted lambdas call. setValueOnMain casts to T without
     * a check.
     */
    private void observeOnMain(LifecycleOwner owner, Observer observer, String key) {
        observeInternal(owner, observer, key);
    }

    private void setValueOnMain(String key, Object t) {
        setValueInternal(key, (T) t);
    }

    private void removeOnMain(Observer observer, String key) {
        removeInternal(observer, key);
    }

    @MainThread
    private void observeInternal(LifecycleOwner owner, @NonNull Observer<? super T> observer, @NonNull String key) {
        final LiveData<T> liveData = getOrCreateLiveData(key);
        // With a null owner the observer stays attached until it is removed explicitly. With an
        // owner, LiveData removes it when the owner is destroyed and only delivers while the owner
        // is at least started.
        if (owner == null) {
            liveData.observeForever(observer);
        } else {
            liveData.observe(owner, observer);
        }
    }

    @MainThread
    @NonNull
    private LifecycleLiveData<T> getOrCreateLiveData(String key) {
        final LifecycleLiveData<T> liveData = this.liveDatas.computeIfAbsent(key, name -> new LifecycleLiveData<>());
        return liveData;
    }

    @MainThread
    private void setValueInternal(String key, @NonNull T value) {
        // LiveData.setValue must run on the main thread, which is why setValue posts from other
        // threads.
        getOrCreateLiveData(key).setValue(value);
    }

    private void logCreate() {
        LifecycleBusLogger.logBusInfo("Channel", "create Channel{" + getKey() + "}");
    }

    @MainThread
    private void removeInternal(@NonNull Observer<Object> action, @NonNull String key) {
        getOrCreateLiveData(key).removeObserver(action);
    }

    /**
     * No separator is added, so the group string carries its own: "channel.basic" plus ":world"
     * gives "channel.basic:world".
     */
    String getKey() {
        return this.type + this.group;
    }

    /**
     * Calling this creates the LiveData for a key that has never been used, and the answer is
     * false for it. Unlike the methods below, this runs on the caller's thread.
     */
    boolean hasValue(String key) {
        final LifecycleLiveData<T> liveData = getOrCreateLiveData(key);
        return liveData.getVersion() >= 0 && liveData.getValue() != null;
    }

    void observe(LifecycleOwner owner, @NonNull Observer<? super T> observer, @NonNull String key) {
        if (ChannelUtils.isMainThread()) {
            observeInternal(owner, observer, key);
        } else {
            this.mainHandler.post(() -> observeOnMain(owner, observer, key));
        }
    }

    /**
     * Off the main thread the value reaches observers only after the posted task runs, after this
     * call returns. Posts from one thread keep their order because they share one Handler.
     */
    void setValue(String key, @NonNull T value) {
        if (ChannelUtils.isMainThread()) {
            setValueInternal(key, value);
        } else {
            this.mainHandler.post(() -> setValueOnMain(key, value));
        }
    }

    void removeObserver(@NonNull Observer<Object> observer, @NonNull String key) {
        if (ChannelUtils.isMainThread()) {
            removeInternal(observer, key);
        } else {
            this.mainHandler.post(() -> removeOnMain(observer, key));
        }
    }
}
