package com.huawei.hvi.ability.util.concurrent;

import android.os.Handler;

/**
 * Cancels a runnable posted to a handler by removing its callbacks.
 */
final class PostCancelable implements Cancelable {
    private final Handler handler;

    private final Runnable runnable;

    private volatile boolean canceled;

    private PostCancelable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    static PostCancelable from(Handler handler, Runnable runnable) {
        return new PostCancelable(handler, runnable);
    }

    @Override
    public void cancel() {
        canceled = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
