package com.huawei.mycenter.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay; the task gets the id of its post.
 */
public class DelayHelper {
    private static long nextId;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public long postDelayed(long delayMillis, DelayTask task) {
        long id = ++nextId;
        handler.postDelayed(() -> task.run(id), delayMillis);
        return id;
    }

    public interface DelayTask {
        void run(long id);
    }
}
