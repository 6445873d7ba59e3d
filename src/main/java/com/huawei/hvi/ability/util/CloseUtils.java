package com.huawei.hvi.ability.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes quietly: null is skipped and a failure to close is dropped.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing more can be done with a stream that fails to close
        }
    }
}
