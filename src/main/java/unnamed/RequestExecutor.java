package unnamed;

/**
 * Request executor
 *
 */
public interface RequestExecutor {
    /**
     * execute a request
     *
     * @param request ApiRequest.
     * @return a Task of ApiResult
     */
    com.huawei.hmf.tasks.Task<ApiResult> execute(ApiRequest request);

    /**
     * A factory to create a RequestExecutor
     */
    class Factory {
        /**
         * create a RequestExecutor
         *
         * @param config ClientConfig.
         * @return a new RequestExecutor
         */
        static RequestExecutor create(ClientConfig config) {
            // Each call builds a new ApiCallImpl from the config's network settings and executor;
            // nothing is cached.
            return new ApiCallImpl(config.getNetConfig(), config.getExecutor());
        }
    }
}
