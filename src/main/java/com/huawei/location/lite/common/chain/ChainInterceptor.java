package com.huawei.location.lite.common.chain;

/**
 * The interface Chain interceptor.
 */
public interface ChainInterceptor {
    /**
     * Intercept.
     *
     * @param chain the chain
     */
    void intercept(Chain chain);

    /**
     * The interface Chain.
     */
    interface Chain {

        /**
         * Proceed task result.
         *
         * @param isExecute the is execute
         * @return the task result
         */
        TaskResult proceed(boolean isExecute);

        /**
         * Gets status.
         *
         * @return the status
         */
        int getStatus();

        /**
         * Gets request.
         *
         * @return the request
         */
        ChainTaskRequest getRequest();

    }
}
