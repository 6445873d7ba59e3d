package com.huawei.secure.android.common.util;

import java.io.Closeable;
import java.io.IOException;

/*
 * Stand-in for the vendor secure-coding SDK's stream helper (under its one-letter name), which no
 * registry serves: closes a stream and ignores a failure to close.
 */
public class d {
    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
