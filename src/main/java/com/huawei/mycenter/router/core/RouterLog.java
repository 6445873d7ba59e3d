package com.huawei.mycenter.router.core;

import unnamed.MyCenterLog;

/**
 * The router's log, under the tag "Router".
 */
public final class RouterLog {
    private static final String TAG = "Router";

    private RouterLog() {
    }

    public static void error(String message) {
        MyCenterLog.error(TAG, message);
    }
}
