package com.huawei.location.vdr.listener;

/**
 * Load result callback.
 *
 */
public interface LoadResultListener {
    /**
     * Result handler.
     *
     * @param result Loading result.
     */
    void handleLoadResult(boolean result);
}
