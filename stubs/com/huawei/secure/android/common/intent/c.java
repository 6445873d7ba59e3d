package com.huawei.secure.android.common.intent;

/*
 * Stand-in for the vendor secure-coding SDK's safe URI helper (under its one-letter name), which no registry
 * serves: reads a query parameter, null instead of an exception for an opaque or bad URI.
 */

import android.net.Uri;

public final class c {
    private c() {
    }

    /** The query parameter's value, or null. */
    public static String a(Uri uri, String name) {
        if (uri == null || name == null) {
            return null;
        }
        try {
            return uri.getQueryParameter(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
