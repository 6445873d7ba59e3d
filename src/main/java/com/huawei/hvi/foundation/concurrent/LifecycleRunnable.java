/*
 * Lets a runnable be reached by id instead of by a direct reference. A static map from id to
 * LifecycleRunnable is the lookup table. wrapForIdLookup swaps a flagged runnable for a small
 * wrapper that holds only its id, and the wrapper looks the id up again on every call. When the
 * lifecycle observer sees ON_DESTROY it removes the entry. After that, progress and cancel calls
 * on the wrapper do nothing, and run only logs.
 */
package com.huawei.hvi.foundation.concurrent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.HviLogger;

/**
 * 具有生命周期感知的Runnable任务类
 *
 */
public abstract class LifecycleRunnable extends BaseRunnable {
    private static final ConcurrentHashMap<Long, LifecycleRunnable> runnables = new ConcurrentHashMap<>();

    /**
     * When true, wrapForIdLookup hands out an id-only wrapper instead of this object.
     */
    private boolean weakReference;

    private static class IdRunnableWrapper implements TaskRunnable {
        private final long runnableId;

        IdRunnableWrapper(long id) {
            runnableId = id;
        }

        @Override
        public long getId() {
            return runnableId;
        }

        @Override
        public void updateProgress(int progress) {
            LifecycleRunnable runnable = runnables.get(runnableId);
            if (runnable != null) {
                runnable.updateProgress(progress);
            }
        }

        @Override
        public void cancel() {
            LifecycleRunnable runnable = runnables.get(runnableId);
            if (runnable != null) {
                runnable.cancel();
            }
        }

        @Override
        public void run() {
            // A removed entry yields null here, so run logs the release and skips execution.
            BaseRunnable runnable = runnables.get(runnableId);
            if (runnable != null) {
                runnable.execute();
            } else {
                HviLogger.info("LifecycleRunnable", "runnable is released");
            }
        }
    }

    /**
     * 若任务需按id查找，则包装为运行时按id取回原任务的Runnable，否则原样返回
     *
     * @param runnable 待包装的任务
     * @return 包装后的任务
     */
    static Runnable wrapForIdLookup(Runnable runnable) {
        if (runnable instanceof LifecycleRunnable && ((LifecycleRunnable) runnable).weakReference) {
            return new IdRunnableWrapper(((LifecycleRunnable) runnable).getId());
        }
        return runnable;
    }

    private static class InnerLifecycleObserver implements LifecycleObserver {
        private long runnableId;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            HviLogger.info("LifecycleRunnable", "remove runnable id:" + runnableId);
            runnables.remove(runnableId);
        }
    }
}
