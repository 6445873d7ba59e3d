package com.huawei.hvi.ability.util.concurrent;

import androidx.annotation.MainThread;

/**
 * AutoAsync子类对外须提供的API，请着重注意此。
 * AutoAsync不支持AsyncTask的setEnableUIUpdate以及getUIUpdateEnable方法。因为其本质是组合模式，而非继承AsyncTask。
 *
 * @param <Params>   passed to {@link #onExecute(Object[])}
 * @param <Progress> passed to {@link #onProgressUpdate(Object[])}
 * @param <Result> passed to {@link #onCallbackResult(Object)}
 */
abstract class AutoAsyncTaskBase<Params, Progress, Result> {
    /**
     * Every call is forwarded to innerTask. When it is null, submits do nothing and still return
     * this, cancel and isCancelled return false, and published results and progress are dropped.
     */
    protected InnerWorkAsyncTask<Params, Progress, Result> innerTask;

    /**
     * 以后台方式提交任务。
     *
     * @param params 开启实际AsyncTask所需要的参数
     * @return AutoAsync it self
     */
    @MainThread
    public final AutoAsyncTaskBase<Params, Progress, Result> backgroundSubmit(Params... params) {
        // The submit variants differ only in which method of innerTask they call.
        if (innerTask != null) {
            innerTask.backgroundSubmit(params);
        }
        // Returning this lets calls be chained.
        return this;
    }

    /**
     * 功能和Android的AsyncTask的cancel方法相同。
     *
     * @param mayInterruptIfRunning Android AsyncTask.cancel : true if the thread running {@link InnerWorkAsyncTask#onExecute(Object[])}
     *                              should be interrupted; otherwise, in-progress tasks are allowed to complete.
     * @return if has been cancel successfully
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (innerTask != null) {
            return innerTask.cancel(mayInterruptIfRunning);
        }
        // Without an inner task nothing was cancelled, so this returns false.
        return false;
    }

    /**
     * 以紧急方式提交任务。
     *
     * @param params 开启实际AsyncTask所需要的参数
     * @return AutoAsync it self
     */
    @MainThread
    public final AutoAsyncTaskBase<Params, Progress, Result> emergencySubmit(Params... params) {
        if (innerTask != null) {
            innerTask.emergencySubmit(params);
        }
        return this;
    }

    public final boolean isCancelled() {
        if (innerTask != null) {
            return innerTask.isCancelled();
        }
        // Without an inner task nothing can be cancelled, so this is never true.
        return false;
    }

    /**
     * 用户在当前类操作UI界面。
     *
     * @param result result passed by {@link #publishCallbackResult(Object)}
     */
    @MainThread
    public void onCallbackResult(Result result) {
        // do nothing
    }


    /**
     * 将会在分线程内被调用。
     *
     * @param params 提交任务时传入的参数
     * @return 执行结果
     */
    public abstract Result onExecute(Params... params);

    /**
     * Android AsyncTask onPostExecute 回调，默认不做处理。
     *
     * @param result Android AsyncTask onPostExecute result
     */
    @MainThread
    protected void onPostExecute(Result result) {
        // do nothing
    }

    /**
     * Android AsyncTask onPreExecute 回调，默认不做处理。
     */
    @MainThread
    protected void onPreExecute() {
        // do nothing
    }

    /**
     * Android AsyncTask onProgressUpdate 实现。
     *
     * @param values the same argument of {@link #publishProgress(Object[])}
     */
    @MainThread
    protected void onProgressUpdate(Progress... values) {
        // do nothing
    }

    /**
     * 发布结果，由{@link #onCallbackResult(Object)}接收。
     *
     * @param result result that pass {@link InnerWorkAsyncTask#onCallbackResult(Object)} method
     */
    public final void publishCallbackResult(Result result) {
        // The result reaches onCallbackResult only through innerTask.
        if (innerTask != null) {
            innerTask.publishCallbackResult(result);
        }
    }

    protected final void publishProgress(Progress... values) {
        if (innerTask != null) {
            // This goes through publishProgressInner, which calls the inner task's own
            // publishProgress.
            innerTask.publishProgressInner(values);
        }
    }

    /**
     * @param params 开启实际AsyncTask所需要的参数
     * @return AutoAsync it self
     */
    @MainThread
    public final AutoAsyncTaskBase<Params, Progress, Result> submit(Params... params) {
        if (innerTask != null) {
            innerTask.submit(params);
        }
        return this;
    }

    /**
     * 以分组方式提交任务。
     *
     * @param groupPriority 该组任务的分组标识
     * @param params        开启实际AsyncTask所需要的参数
     * @return AutoAsync it self
     */
    @MainThread
    public final AutoAsyncTaskBase<Params, Progress, Result> submitWithGroup(String groupPriority, Params... params) {
        if (innerTask != null) {
            innerTask.submitWithGroup(groupPriority, params);
        }
        return this;
    }
}
