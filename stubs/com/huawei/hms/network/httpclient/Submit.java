// Stand-in for the HMS network kit's call: run once, now (execute) or on a background thread (enqueue).
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Submit<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "hms-network-submit");
        thread.setDaemon(true);
        return thread;
    });

    private volatile boolean canceled;

    public abstract Request request();

    public abstract Response<T> execute() throws IOException;

    public void enqueue(Callback<T> callback) {
        EXECUTOR.execute(() -> {
            Response<T> response;
            try {
                response = execute();
            } catch (IOException | RuntimeException e) {
                callback.onFailure(this, e);
                return;
            }
            try {
                callback.onResponse(this, response);
            } catch (IOException e) {
                callback.onFailure(this, e);
            }
        });
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
