/*
 * Runs a list of interceptors over one shared request, one at a time by position. proceed moves to
 * the next index, unless asked to rerun, and calls that interceptor. The interceptor reports back
 * through the request's execute, which reads getStatus and may call proceed again. The chain
 * therefore advances by nested calls, and each proceed returns the request's result once its
 * interceptor returns.
 */
package com.huawei.location.lite.common.chain;

import unnamed.MyCenterLog;

import java.util.List;


/**
 * The type Real chain.
 */
public class RealChain implements ChainInterceptor.Chain {
    private List<ChainInterceptor> interceptors;

    private ChainTaskRequest request;

    /**
     * Starts at -1 so that the first proceed(false) lands on index 0.
     */
    private int index = -1;

    /**
     * Instantiates a new Real chain.
     *
     * @param interceptors the interceptors
     * @param request the request
     */
    public RealChain(List<ChainInterceptor> interceptors, ChainTaskRequest request) {
        this.interceptors = interceptors;
        this.request = request;
    }

    @Override
    public int getStatus() {
        // 101: failed, 100: complete, 103: continue with the next interceptor
        if (request.getResult() instanceof TaskResult.Failure) {
            return 101;
        } else if (index == interceptors.size() - 1) {
            return 100;
        } else {
            return 103;
        }
    }

    @Override
    public ChainTaskRequest getRequest() {
        return request;
    }

    @Override
    public TaskResult proceed(boolean isExecute) {
        if (!isExecute) {
            index++;
        }


        interceptors.get(index).intercept(this);

        MyCenterLog.i("TaskChain", "tasks tid:" + getRequest().getTid());
        return getRequest().getResult();
    }
}
