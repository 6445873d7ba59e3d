package com.huawei.phoneservice.faq.base.util;

/*
 * Stand-in for the help SDK's double-click guard, which no registry serves: a click on the same view
 * within 500 ms of its last one is a double click.
 */

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class NoDoubleClickUtil {
    private static final long INTERVAL_MS = 500L;

    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    private NoDoubleClickUtil() {
    }

    public static synchronized boolean isDoubleClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = LAST_CLICKS.put(view, now);
        return last != null && now - last < INTERVAL_MS;
    }
}
