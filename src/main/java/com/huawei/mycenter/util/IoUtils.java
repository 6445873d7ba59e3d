package com.huawei.mycenter.util;

import java.io.Closeable;
import java.io.IOException;

import unnamed.MyCenterLog;

/**
 * Closes streams, cursors and files when their work is done; a failure to close is logged under
 * the caller's tag and not passed on.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(String tag, Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException | RuntimeException e) {
                MyCenterLog.error(tag, "close failed: " + e.getClass().getSimpleName());
            }
        }
    }

    public static void close(String tag, Closeable... closeables) {
        closeQuietly(tag, closeables);
    }
}
