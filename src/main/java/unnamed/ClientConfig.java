/*
 * Holds the network service object and executor used to create a request client. The nested
 * Builder fills a default RetrofitService and the executor from HttpExecutors.HttpExecutorProvider
 * for any it was not given. createClient registers a CjConfig before it builds the
 * RequestExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * 客户端配置类
 */
public class ClientConfig {
    private RetrofitService netConfig;

    private Executor executor;

    /**
     * Only Builder calls this, and build always fills both fields.
     */
    private ClientConfig(final RetrofitService netConfig, final Executor executor) {
        this.netConfig = netConfig;
        this.executor = executor;
    }

    public RetrofitService getNetConfig() {
        return netConfig;
    }

    /**
     * 根据客户端配置来创建访问网络的客户端。
     *
     * @param context Context对象，用于部分模块的初始化。
     * @return RequestExecutor对象，用于执行网络请求。
     */
    public RequestExecutor createClient(Context context) {
        // The CjConfig is built from the context and put into the CjHolder singleton before the
        // factory gets this config, so every client creation also sets that shared config.
        CjConfig cjConfig = CjConfig.create(context);
        CjHolder.getInstance().setConfig(cjConfig);
        return RequestExecutor.Factory.create(this);
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * 客户端配置类构造器
     */
    public static final class Builder {
        RetrofitService netConfig;
        Executor executor;

        /**
         * 生成一个ClientConfig对象
         * @return ClientConfig对象
         */
        public ClientConfig build() {
            // Null here, whether never set or set to null through the setter, gets a fresh
            // RetrofitService, so a built config never holds a null netConfig.
            if (netConfig == null) {
                netConfig = new RetrofitService();
            }

            if (executor == null) {
                executor = HttpExecutors.HttpExecutorProvider.get();
            }

            return new ClientConfig(netConfig, executor);
        }

        /**
         * 设置 netConfig
         * @param netConfig 网络配置
         * @return Builder
         */
        public Builder setNetConfig(RetrofitService netConfig) {
            this.netConfig = netConfig;
            return this;
        }

        /**
         * 设置 executor
         * @param executor 线程池
         * @return 返回 Builder
         */
        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }
    }
}
