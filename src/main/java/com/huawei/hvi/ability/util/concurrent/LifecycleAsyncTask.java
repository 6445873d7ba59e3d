/*
 * Ties a ManagedAsyncTask to an androidx Lifecycle. While the lifecycle lives, the task is
 * reachable only through the static TASK_CACHE map under a numeric id, and an observer removes
 * that entry on ON_DESTROY. The TaskRunner stored in innerTask gets a LifecycleTaskCallbackAdapter
 * that looks the task up by id on each callback, so after destruction the callbacks do nothing and
 * onExecute returns null. With a null lifecycle, the adapter holds the task directly and none of
 * this release applies.
 */
package com.huawei.hvi.ability.util.concurrent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An execution unit
 * It can be combined with a lifecycle for automatic resource release
 */
public abstract class LifecycleAsyncTask<Params, Progress, Result>
        extends ManagedAsyncTask<Params, Progress, Result> {
    private static final String TAG = "LifecycleAsyncTask";

    /**
     * Ids start at 0 and grow by one for each task built with a lifecycle; -1 marks a task built
     * without one.
     */
    private static final AtomicLong TASK_ID_COUNTER = new AtomicLong(0L);

    /**
     * Shared by all instances; an entry is the strong reference that keeps a lifecycle-bound task
     * reachable for its callbacks.
     */
    private static final ConcurrentHashMap<Long, Object> TASK_CACHE = new ConcurrentHashMap<>();

    private final long taskId;

    public LifecycleAsyncTask(Lifecycle lifecycle) {
        String message;
        if (lifecycle != null) {
            taskId = TASK_ID_COUNTER.getAndIncrement();
            lifecycle.addObserver(new InnerLifecycleObserver(taskId));
            TASK_CACHE.put(taskId, this);
            // An observer added to an already destroyed lifecycle gets no ON_DESTROY, so the entry
            // just added is dropped here; the task then runs with every callback finding nothing.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                TASK_CACHE.remove(taskId);
            }
            message = "register task:" + taskId;
        } else {
            taskId = -1L;
            message = "lifecycle is null";
        }
        Logger.i(TAG, message);

        final LifecycleTaskCallbackAdapter<Params, Progress, Result> adapter
                = new LifecycleTaskCallbackAdapter<>(this, lifecycle != null, taskId);
        innerTask = new TaskRunner<>(adapter);
    }

    private static class InnerLifecycleObserver implements LifecycleObserver {
        private final long taskId;

        InnerLifecycleObserver(long taskId) {
            this.taskId = taskId;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            Logger.i(TAG, "remove async task id:" + taskId);
            TASK_CACHE.remove(taskId);
        }
    }

    private static class LifecycleTaskCallbackAdapter<Params, Progress, Result>
            implements TaskRunner.TaskCallbacks<Params, Progress, Result> {
        private final long taskId;

        private final LifecycleAsyncTask<Params, Progress, Result> task;

        LifecycleTaskCallbackAdapter(LifecycleAsyncTask<Params, Progress, Result> task,
                                     boolean lifecycleValid, long id) {
            this.taskId = id;
            // A strong reference is kept only when there is no lifecycle; otherwise this is null,
            // so the adapter does not keep the task alive past ON_DESTROY.
            this.task = lifecycleValid ? null : task;
        }

        @Override
        public Result onExecute(Params... params) {
            ManagedAsyncTask task = this.task;
            // Example: task 3 on a destroyed lifecycle has no cache entry, so this returns null
            // without calling onExecute.
            if (task == null) {
                task = (ManagedAsyncTask) TASK_CACHE.get(taskId);
            }
            return task == null ? null : (Result) task.onExecute(params);
        }

        @Override
        public void onPreExecute() {
            Object task = this.task;
            if (task == null) {
                task = TASK_CACHE.get(taskId);
            }
            if (task != null) {
                ((ManagedAsyncTask) task).onPreExecute();
            }
        }

        @Override
        public void onPostExecute(Result result) {
            Object task = this.task;
            if (task == null) {
                task = TASK_CACHE.get(taskId);
            }
            if (task != null) {
                ((ManagedAsyncTask) task).onPostExecute(result);
            }
        }

        @Override
        public void onCallbackResult(Result result) {
            LifecycleAsyncTask task = this.task;
            if (task == null) {
                task = (LifecycleAsyncTask) TASK_CACHE.get(taskId);
            }
            if (task != null) {
                task.onCallbackResult(result);
            }
        }

        @Override
        public void onProgressUpdate(Progress... values) {
            Object task = this.task;
            if (task == null) {
                task = TASK_CACHE.get(taskId);
            }
            if (task != null) {
                ((ManagedAsyncTask) task).onProgressUpdate(values);
            }
        }
    }
}
