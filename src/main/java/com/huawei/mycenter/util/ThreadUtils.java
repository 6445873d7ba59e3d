package com.huawei.mycenter.util;

/**
 * 切换线程工具类
 */
public class ThreadUtils {
    /**
     * 自定义线程切换回调
     *
     * @param data 传递的数据
     * @param threadExchangeCallback 线程切换回调
     * @param <T> 数据类型
     */
    public static <T> void exchangeThread(T data, ThreadExchangeCallback<T> threadExchangeCallback) {
        // A null callback fails on the main thread when the posted task runs, not at this call.
        ThreadUtil.runOnMainThread(() -> {
            threadExchangeCallback.onThreadExchange(data);
        });
    }

    /**
     * 线程切换回调
     *
     * @param <T> 数据类型
     */
    public interface ThreadExchangeCallback<T> {
        /**
         * 传递结果
         */
        void onThreadExchange(T data);
    }
}
