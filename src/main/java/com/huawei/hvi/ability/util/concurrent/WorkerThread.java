package com.huawei.hvi.ability.util.concurrent;

import android.os.Message;

/**
 * A named worker thread; tasks and messages run on it in the order they are posted.
 */
public final class WorkerThread {
    private final WorkerThreadImpl impl;

    WorkerThread(WorkerThreadImpl impl) {
        this.impl = impl;
    }

    public Cancelable post(Runnable runnable) {
        return impl.post(runnable);
    }

    public Cancelable postDelayed(Runnable runnable, long delayMillis) {
        return impl.postDelayed(runnable, delayMillis);
    }

    public void sendMessage(Message msg) {
        impl.sendMessage(msg);
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        impl.sendMessageDelayed(msg, delayMillis);
    }

    public void removeMessages(int what) {
        impl.removeMessages(what);
    }

    public void setMessageProcessor(IMessageProcessor mp) {
        impl.setMessageProcessor(mp);
    }

    /**
     * Handles the messages sent to the worker.
     */
    public interface IMessageProcessor {
        void onMessage(Message msg);
    }
}
