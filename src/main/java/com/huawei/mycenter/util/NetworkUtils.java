package com.huawei.mycenter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.AppContext;

/**
 * Whether the device has a network connection, read from the system's active network.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(AppContext.getContextOrDefault());
    }

    public static boolean isNetworkUnavailable() {
        return !isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isActiveNetworkAvailable() {
        return isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    public static boolean checkAvailable() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkDisconnected() {
        return !isNetworkAvailable();
    }

    public static boolean isNoNetwork() {
        return !isNetworkAvailable();
    }

    public static boolean isNoNet() {
        return !isNetworkAvailable();
    }

    public static boolean isDisconnected() {
        return !isNetworkAvailable();
    }

    public static boolean isNotConnected() {
        return !isNetworkAvailable();
    }

    public static boolean isActiveNetworkNotAvailable() {
        return !isNetworkAvailable();
    }

    /**
     * Whether the system's mobile data switch is on.
     */
    public static boolean isMobileDataEnabled(Context context) {
        return android.provider.Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
