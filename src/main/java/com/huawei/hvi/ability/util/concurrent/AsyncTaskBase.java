package com.huawei.hvi.ability.util.concurrent;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * AsyncTask whose single argument is a TaskParams carrying a type value. Each submit method passes
 * that same value to ThreadPoolUtil.getThreadPool and TaskParams.create, so the pool and the
 * thread priority chosen in doInBackground always agree.
 */
public abstract class AsyncTaskBase<Params, Progress, Result>
        extends AsyncTask<TaskParams<Params>, Progress, Result> {
    private static final String TAG = "AsyncTaskBase";

    private static final int MESSAGE_CALLBACK_RESULT = 0x3A;

    /**
     * Bound to the main looper, so onCallbackResult always runs on the UI thread, whatever thread
     * called publishCallbackResult.
     */
    private final Handler mainHandler = new MainThreadHandler();

    /**
     * submit event to thread pool.
     *
     * @param params task parameters
     * @return asyncTask refer
     */
    @MainThread
    public final AsyncTaskBase<Params, Progress, Result> submit(final Params... params) {
        // The value 5 must match in both calls; doInBackground reads it back from TaskParams, not
        // from the pool.
        return (AsyncTaskBase<Params, Progress, Result>) executeOnExecutor(
                ThreadPoolUtil.getThreadPool(null, 5),
                TaskParams.create(5, params));
    }

    /**
     * submit event to thread pool with group name.
     *
     * @param groupName task group name
     * @param params    task parameters
     * @return asyncTask refer
     */
    @MainThread
    public final AsyncTaskBase<Params, Progress, Result> submitWithGroup(final String groupName,
                                                                         final Params... params) {
        return (AsyncTaskBase<Params, Progress, Result>) executeOnExecutor(
                ThreadPoolUtil.getThreadPool(groupName, 5),
                TaskParams.create(5, params));
    }

    /**
     * schedule event to thread pool
     *
     * @param params task parameters
     * @return asyncTask refer
     */
    @MainThread
    public final AsyncTaskBase<Params, Progress, Result> backgroundSubmit(final Params... params) {
        return (AsyncTaskBase<Params, Progress, Result>) executeOnExecutor(
                ThreadPoolUtil.getThreadPool(null, 1),
                TaskParams.create(1, params));
    }

    /**
     * emergency submit event to thread pool.
     *
     * @param params task parameters
     * @return asyncTask refer
     */
    @MainThread
    public final AsyncTaskBase<Params, Progress, Result> emergencySubmit(final Params... params) {
        return (AsyncTaskBase<Params, Progress, Result>) executeOnExecutor(
                ThreadPoolUtil.getThreadPool(null, 10),
                TaskParams.create(10, params));
    }

    /**
     * task execution body, must be implemented in the subclass.
     *
     * @param params task parameters
     * @return task execution result
     */
    public abstract Result onExecute(Params... params);

    /**
     * asynchronous callback result in UI thread.<br/>
     * Not called if the task has been cancelled.<br/>
     *
     * @param result result
     */
    public void onCallbackResult(final Result result) {

    }

    /**
     * publish asynchronous callback results.<br/>
     * If the task has been cancelled, the callback will not be made.<br/>
     *
     * @param result result
     */
    public final void publishCallbackResult(final Result result) {
        // This is checked here on the caller's thread and again on the main thread, because the
        // task can be cancelled after the message is posted but before it is handled.
        if (isCancelled()) {
            Logger.i(TAG, "asyncTask already canceled");
            return;
        }
        // This can be called from onExecute on the worker thread, and more than once; each call
        // posts its own message.
        mainHandler.obtainMessage(MESSAGE_CALLBACK_RESULT, new CallbackResult(this, result))
                .sendToTarget();
    }

    /**
     * Static, so a pending message holds the task only through this field and not through an
     * implicit outer reference.
     */
    private static class CallbackResult<Result> {
        final AsyncTaskBase task;

        final Result result;

        CallbackResult(AsyncTaskBase task, Result result) {
            this.task = task;
            this.result = result;
        }
    }

    private static class MainThreadHandler extends Handler {
        MainThreadHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_CALLBACK_RESULT:
                    if (msg.obj != null && msg.obj instanceof CallbackResult) {
                        CallbackResult callbackResult = (CallbackResult) msg.obj;
                        if (callbackResult.task == null) {
                            Logger.e(TAG, "asyncTask in result is null");
                            return;
                        }
                        // Second cancellation check, for a cancel that lands while the message
                        // waits in the main queue.
                        if (callbackResult.task.isCancelled()) {
                            Logger.i(TAG, "asyncTask already canceled");
                            return;
                        }
                        callbackResult.task.onCallbackResult(callbackResult.result);
                    } else {
                        Logger.e(TAG, "callback obj is null");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected final Result doInBackground(TaskParams<Params>... asyncTaskParams) {
        // When no TaskParams arrive, onExecute is never called and the result is null. Only the
        // first element is used; the submit methods always pass exactly one.
        if (asyncTaskParams != null && asyncTaskParams.length > 0) {
            // tasks submitted through backgroundSubmit run at background priority
            android.os.Process.setThreadPriority(asyncTaskParams[0].getType() == 1
                    ? android.os.Process.THREAD_PRIORITY_BACKGROUND : android.os.Process.THREAD_PRIORITY_DEFAULT);
            return onExecute(asyncTaskParams[0].getParams());
        } else {
            Logger.e(TAG, "params is null, or zero length");
            return null;
        }
    }
}
