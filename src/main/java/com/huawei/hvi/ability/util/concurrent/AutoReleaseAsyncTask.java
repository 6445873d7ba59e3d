/*
 * Lets a ManagedAsyncTask subclass run through a TaskRunner whose callbacks reach the task weakly
 * when a holder is given and strongly when it is not. The constructor deposits the task with the
 * holder, builds a TaskCallbackAdapter and stores a TaskRunner over it in innerTask. Each adapter
 * callback then resolves the task and forwards to the matching task method. Once a weakly held
 * task has been collected, the call is dropped.
 */
package com.huawei.hvi.ability.util.concurrent;

import com.huawei.hvi.ability.component.log.Logger;

import java.lang.ref.WeakReference;

/**
 * An execution unit
 * It can be combined with a holder for automatic resource release
 */
public abstract class AutoReleaseAsyncTask<Params, Progress, Result>
        extends ManagedAsyncTask<Params, Progress, Result> {
    private static final String TAG = "AutoReleaseAsyncTask";

    public AutoReleaseAsyncTask(AutoReleaseNestedHolder holder) {
        // The same null check sets the adapter's mode: the adapter holds a deposited task only
        // weakly and an undeposited one strongly.
        if (holder != null) {
            holder.deposit(this);
        } else {
            Logger.i(TAG, "deposit holder is null");
        }
        final TaskCallbackAdapter<Params, Progress, Result> adapter = new TaskCallbackAdapter<>(this, holder != null);
        innerTask = new TaskRunner<>(adapter);
    }

    private static class TaskCallbackAdapter<Params, Progress, Result>
            implements TaskRunner.TaskCallbacks<Params, Progress, Result> {
        private final WeakReference<AutoReleaseAsyncTask<Params, Progress, Result>> weakTask;

        /**
         * Exactly one of weakTask and strongTask is non-null, fixed at construction by the deposit
         * flag.
         */
        private final AutoReleaseAsyncTask<Params, Progress, Result> strongTask;

        TaskCallbackAdapter(AutoReleaseAsyncTask<Params, Progress, Result> task,
                            boolean deposit) {
            if (deposit) {
                weakTask = new WeakReference<>(task);
                strongTask = null;
            } else {
                weakTask = null;
                strongTask = task;
            }
        }

        @Override
        public Result onExecute(Params... params) {
            // Forwards to the task's onExecute; if the weak reference has been cleared, the result
            // is null, as if the task had returned null.
            AutoReleaseAsyncTask<Params, Progress, Result> task = null;
            if (weakTask != null) {
                task = weakTask.get();
            } else {
                task = strongTask;
            }
            return task == null ? null : task.onExecute(params);
        }

        @Override
        public void onPreExecute() {
            AutoReleaseAsyncTask<Params, Progress, Result> task = null;
            if (weakTask != null) {
                task = weakTask.get();
            } else {
                task = strongTask;
            }
            // Every callback repeats this resolve-then-forward pattern, so a collected task turns
            // the call into a no-op.
            if (task != null) {
                task.onPreExecute();
            }
        }

        @Override
        public void onPostExecute(Result result) {
            AutoReleaseAsyncTask<Params, Progress, Result> task = null;
            if (weakTask != null) {
                task = weakTask.get();
            } else {
                task = strongTask;
            }
            if (task != null) {
                task.onPostExecute(result);
            }
        }

        @Override
        public void onCallbackResult(Result result) {
            AutoReleaseAsyncTask<Params, Progress, Result> task = null;
            if (weakTask != null) {
                task = weakTask.get();
            } else {
                task = strongTask;
            }
            if (task != null) {
                task.onCallbackResult(result);
            }
        }

        @Override
        public void onProgressUpdate(Progress... values) {
            AutoReleaseAsyncTask<Params, Progress, Result> task = null;
            if (weakTask != null) {
                task = weakTask.get();
            } else {
                task = strongTask;
            }
            if (task != null) {
                task.onProgressUpdate(values);
            }
        }
    }
}
