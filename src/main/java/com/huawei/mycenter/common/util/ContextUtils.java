package com.huawei.mycenter.common.util;

import android.content.Context;

/**
 * Keeps the base context that a screen was attached to.
 */
public final class ContextUtils {
    private static Context sContext;

    private ContextUtils() {
    }

    public static void init(Context context) {
        sContext = context;
    }
}
