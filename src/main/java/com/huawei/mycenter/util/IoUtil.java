package com.huawei.mycenter.util;

import java.io.Closeable;
import java.io.IOException;

import unnamed.Logger3;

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
            Logger3.error(tag, "close failed: " + e.getMessage());
        }
    }
}
