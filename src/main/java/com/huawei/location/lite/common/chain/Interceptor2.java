package com.huawei.location.lite.common.chain;

/**
 * The interface Interceptor 2.
 */
public interface Interceptor2 {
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
        TaskRequest2 getRequest();

    }
}
