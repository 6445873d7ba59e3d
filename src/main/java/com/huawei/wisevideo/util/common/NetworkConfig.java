package com.huawei.wisevideo.util.common;

/**
 * Sizes of the player's network resources: connections kept by the REST client and threads that
 * resolve preload sources.
 */
public final class NetworkConfig {
    private static final int MAX_CONNECTIONS = 8;
    private static final int THREAD_POOL_SIZE = 4;

    private NetworkConfig() {
    }

    public static int getMaxConnections() {
        return MAX_CONNECTIONS;
    }

    public static int getThreadPoolSize() {
        return THREAD_POOL_SIZE;
    }
}
