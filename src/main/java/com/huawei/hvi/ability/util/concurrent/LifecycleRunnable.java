/*
 * Ties a ManagedRunnable to an androidx Lifecycle. The constructor stores the runnable in the
 * static RUNNABLE_CACHE under its getId value and registers an observer that removes it on
 * ON_DESTROY. transfer replaces such a runnable with a RunnableIdWrapper that carries only the id.
 * The wrapper's run and record calls look the runnable up again, so after destruction run logs and
 * does nothing. Runnables built with a null lifecycle are passed through unchanged.
 */
package com.huawei.hvi.ability.util.concurrent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An execution unit
 * It can be combined with a lifecycle for automatic resource release
 */
public abstract class LifecycleRunnable extends ManagedRunnable {
    private static final String TAG = "LifecycleRunnable";

    /**
     * Shared by all instances and keyed by getId; an entry is the only route by which a wrapper
     * reaches its runnable.
     */
    private static final ConcurrentHashMap<Long, LifecycleRunnable> RUNNABLE_CACHE = new ConcurrentHashMap<>();

    /**
     * True only when a lifecycle was given; transfer wraps only in that case.
     */
    private final boolean isValid;

    /**
     * hold the lifecycle, and then when lifecycle is real destroyed, the associated resources can be release
     *
     * @param lifecycle lifecycle
     */
    public LifecycleRunnable(Lifecycle lifecycle) {
        String message;
        if (lifecycle != null) {
            isValid = true;

            final long id = getId();
            lifecycle.addObserver(new InnerLifecycleObserver(id));
            RUNNABLE_CACHE.put(id, this);
            // An observer added after destruction receives no ON_DESTROY, so the entry is removed
            // at once and a later wrapper will find nothing to run.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                RUNNABLE_CACHE.remove(id);
            }
            message = "register runnable:" + id;
        } else {
            isValid = false;

            message = "lifecycle is null";
        }
        Logger.i(TAG, message);
    }

    /**
     * tranfer runnable to RunnableIdWrapper
     *
     * @param runnable the runnable to_be_converted
     * @return wrapper or the runnable
     */
    static Runnable transfer(Runnable runnable) {
        if (runnable instanceof LifecycleRunnable) {
            final LifecycleRunnable runnableObj = (LifecycleRunnable) runnable;
            if (runnableObj.isValid) {
                return new RunnableIdWrapper(runnableObj.getId());
            }
        }
        return runnable;
    }

    private static class InnerLifecycleObserver implements LifecycleObserver {
        private final long id;

        InnerLifecycleObserver(long id) {
            this.id = id;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            Logger.i(TAG, "remove runnable id:" + id);
            RUNNABLE_CACHE.remove(id);
        }
    }

    private static class RunnableIdWrapper implements RunnableHandle {
        private final long id;

        RunnableIdWrapper(long id) {
            this.id = id;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public void recordQueueNum(int queueNum) {
            final LifecycleRunnable runnable = RUNNABLE_CACHE.get(id);
            if (runnable != null) {
                runnable.recordQueueNum(queueNum);
            }
        }

        @Override
        public void recordSubmitTime() {
            final LifecycleRunnable runnable = RUNNABLE_CACHE.get(id);
            if (runnable != null) {
                runnable.recordSubmitTime();
            }
        }

        @Override
        public void run() {
            // Looked up on each run, so if the observer removes the entry between submission and
            // execution, the work is skipped.
            final LifecycleRunnable runnable = RUNNABLE_CACHE.get(id);
            if (runnable != null) {
                runnable.runWithScissors();
            } else {
                Logger.i(TAG, "runnable is released");
            }
        }
    }
}
