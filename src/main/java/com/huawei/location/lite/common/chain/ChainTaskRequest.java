/*
 * Holds the state of one request as it moves through an interceptor chain: the input data, a
 * random per-request id, a timeout, a callback, and the latest result. Each interceptor hands its
 * result to execute, which stores it and then asks the chain for a status. Based on that status,
 * execute either reports to the callback, moves on to the next interceptor, or runs the current
 * one again. Once the request is cancelled or has no callback, results are still stored but
 * nothing further is dispatched.
 */
package com.huawei.location.lite.common.chain;

import androidx.work.Data;

import unnamed.MyCenterLog;

import java.util.UUID;


public class ChainTaskRequest {

    /**
     * A fresh UUID string is generated per instance; this class uses it only in log messages.
     */
    private String tid = UUID.randomUUID().toString();

    private Data data;

    /**
     * The default is 2 * 60 * 1000 ms, that is 120000 ms; this class only stores it and exposes it
     * through getTimeout.
     */
    private int timeout = 2 * 60 * 1000;

    private TaskCallback callback;

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public Data getData() {
        return data;
    }

    private boolean finished = false;

    private TaskResult result;

    private boolean cancelled = false;

    public int getTimeout() {
        return timeout;
    }

    /**
     * Returns the latest result's output, falling back to the input data while no result is set,
     * for example before any interceptor has called execute.
     */
    public Data getOutputData() {
        if (result instanceof TaskResult.Success) {
            return ((TaskResult.Success) result).getOutputData();
        } else if (result instanceof TaskResult.Failure) {
            return ((TaskResult.Failure) result).getOutputData();
        } else {
            return data;
        }
    }

    public TaskResult getResult() {
        return result;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    public String getTid() {
        return this.tid;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void execute(TaskResult result, final ChainInterceptor.Chain chain) {
        this.result = result;
        // The result is stored before this check, so getResult still reflects it after
        // cancellation.
        if (cancelled || callback == null) {
            MyCenterLog.w("TaskRequest", "request is time out,tid:" + tid);
            return;
        }

        switch (chain.getStatus()) {
            case 101:
                callback.onFailure(result.getOutputData());
                return;
            case 100:
                callback.onSuccess(result.getOutputData());
                return;
            // Status 103 advances the chain's index; 102 re-invokes the current interceptor
            // without advancing.
            case 103:
                chain.proceed(false);
                return;
            case 102:
                // run the current interceptor again
                chain.proceed(true);
                return;
            default:
                callback.onFailure(TaskResult.failure().getOutputData());
        }
    }
}
