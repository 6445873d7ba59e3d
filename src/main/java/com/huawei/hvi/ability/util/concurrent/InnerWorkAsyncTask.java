/*
 * Extends AsyncTaskBase and passes each callback (execute, pre- and post-execute, progress and
 * callback result) to a proxy given at construction. The owner supplies the behaviour through the
 * proxy instead of subclassing the task. publishProgressInner exposes the inherited
 * publishProgress to other code in the package.
 */
package com.huawei.hvi.ability.util.concurrent;

/**
 * 实现具体工作的AsyncTask。
 *
 * @param <Params>   passed to {@link #onExecute(Object[])}
 * @param <Progress> passed to {@link #onProgressUpdate(Object[])}
 * @param <Result> passed to {@link #onCallbackResult(Object)}
 */
final class InnerWorkAsyncTask<Params, Progress, Result> extends AsyncTaskBase<Params, Progress, Result> {
    /**
     * Every callback calls the proxy without a null check, so a non-null proxy must be passed in.
     */
    private final AsyncTaskProxy<Params, Progress, Result> taskProxy;

    /**
     * Inner AsyncTask 代理。
     */
    interface AsyncTaskProxy<Params, Progress, Result> {
        void onCallbackResult(Result result);
        Result onExecute(Params... params);
        void onPostExecute(Result result);
        void onPreExecute();
        void onProgressUpdate(Progress... values);
    }

    InnerWorkAsyncTask(AsyncTaskProxy<Params, Progress, Result> taskProxy) {
        this.taskProxy = taskProxy;
    }

    @Override
    public void onCallbackResult(Result result) {
        taskProxy.onCallbackResult(result);
    }

    @Override
    public Result onExecute(Params... params) {
        // The proxy's return value becomes the task's result unchanged.
        return taskProxy.onExecute(params);
    }

    @Override
    protected void onPostExecute(Result result) {
        taskProxy.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        taskProxy.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
        taskProxy.onProgressUpdate(values);
    }

    void publishProgressInner(Progress... values) {
        // Lets a holder of this task report progress through the inherited publishProgress.
        publishProgress(values);
    }
}
