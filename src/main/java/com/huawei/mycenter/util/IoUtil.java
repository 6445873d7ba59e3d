package com.huawei.mycenter.util;

import java.io.Closeable;
import java.io.IOException;

import unnamed.MyCenterLog;

/**
 * Stream helpers.
 */
public class IoUtil {
    /**
     * Closes the stream if there is one; a failure is logged under tag, not thrown.
     */
    public static void closeQuietly(String tag, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            MyCenterLog.error(tag, "close failed: " + e.getMessage());
        }
    }
}
