package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (HttpInterceptHelper), which no registry serves: only the members
 * that this app calls.
 */

public class HttpInterceptHelper {
    private static com.huawei.hvi.ability.component.http.accessor.intercept.HttpInterceptHelper sInstance;

    public static void doHttpStart(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0) {
    }

    public static void doNullRsp(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0) {
    }

    public static void doParameterException(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, Object p1) {
    }

    public static void doHttpTimeOut(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, java.net.SocketTimeoutException p1) {
    }

    public static void doSSLProtocolException(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, javax.net.ssl.SSLProtocolException p1) {
    }

    public static void doIOException(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, java.io.IOException p1) {
    }

    public static void doException(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, Exception p1) {
    }

    public static void doThrowable(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0, Throwable p1) {
    }

    public static void doHttpFinish(com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData p0) {
    }

    public static boolean isIntercept(Object p0) {
        return false;
    }

    public static void doIntercept(Object p0, Object p1) {
    }

    public static com.huawei.hvi.ability.component.http.accessor.intercept.HttpInterceptHelper getInstance() {
        if (sInstance == null) {
            sInstance = new HttpInterceptHelper();
        }
        return sInstance;
    }
}
