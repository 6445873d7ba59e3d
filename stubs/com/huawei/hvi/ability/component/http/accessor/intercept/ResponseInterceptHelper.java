package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (ResponseInterceptHelper), which no registry serves: only the
 * members that this app calls.
 */

public class ResponseInterceptHelper {
    private static com.huawei.hvi.ability.component.http.accessor.intercept.ResponseInterceptHelper sInstance;

    public static boolean isIntercept(com.huawei.hvi.ability.component.http.accessor.intercept.IGetRespInterceptorMap p0) {
        return false;
    }

    public static void doIntercept(com.huawei.hvi.ability.component.http.accessor.intercept.IGetRespInterceptorMap p0) {
    }

    public static boolean isIntercept(int p0) {
        return false;
    }

    public static void doIntercept(int p0) {
    }

    public static com.huawei.hvi.ability.component.http.accessor.intercept.ResponseInterceptHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ResponseInterceptHelper();
        }
        return sInstance;
    }
}
