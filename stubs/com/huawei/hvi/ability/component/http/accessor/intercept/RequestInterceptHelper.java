package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (RequestInterceptHelper), which no registry serves: only the
 * members that this app calls.
 */

public class RequestInterceptHelper {
    public static boolean getInstance() {
        return false;
    }
}
