package com.huawei.mycenter.common;

/**
 * State shared across the app while it runs: whether the user has allowed network access.
 */
public final class CommonState {
    private static final CommonState INSTANCE = new CommonState();

    private volatile boolean networkAllowed;

    private CommonState() {
    }

    public static CommonState getInstance() {
        return INSTANCE;
    }

    public void setNetworkAllowed(boolean networkAllowed) {
        this.networkAllowed = networkAllowed;
    }
}
