package com.huawei.mycenter.util;

import android.content.Context;

import com.huawei.mycenter.common.util.JumpUtil;

/**
 * The older screens' network checks (view/**): whether a network is up, and the system's network settings.
 */
public class NetworkSettingsHelper {
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void openNetworkSettings(Context context) {
        JumpUtil.jumpWirelessSettings(context);
    }
}
