/*
 * Tracks task entries in a static concurrent map keyed by long id and shared by all instances. An
 * observer bound to an entry removes it when its lifecycle reaches ON_DESTROY.
 */
package com.huawei.hvi.foundation.concurrent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.HviLogger;

/**
 * 具有生命周期感知的异步任务类，宿主生命周期销毁时移除对应的任务记录
 *
 */
public abstract class LifecycleAsyncTask<Params, Progress, Result> extends BaseAsyncTask<Params, Progress, Result> {

    /**
     * Static atomic counter that starts at 0 and is shared across all instances.
     */
    private static final AtomicLong GENERATOR = new AtomicLong(0);

    /**
     * ConcurrentHashMap lets the destroy callback remove entries while other threads may be using
     * the map.
     */
    private static final ConcurrentHashMap<Long, Object> pendingTasks = new ConcurrentHashMap<>();

    private static class InnerLifecycleObserver implements LifecycleObserver {
        private long taskId;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            HviLogger.info("LifecycleAsyncTask", "remove async task id:" + taskId);
            pendingTasks.remove(taskId);
        }
    }
}
