package com.huawei.mycenter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Wlan相关的util
 */
public class WifiHelper {
    /**
     * This field is static, so every instance shares one state.
     */
    private static int state;

    private static boolean nonWifiTipShown;
    private Context context;

    /**
     * 构造方法
     * @param context 上下文
     */
    public WifiHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取wifi状态
     *
     * @return int
     */
    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        WifiHelper.state = state;
    }

    /**
     * Whether the "not on Wi-Fi" hint was already shown in this process; it shows once.
     */
    public static boolean isNonWifiTipShown() {
        return nonWifiTipShown;
    }

    public static void setNonWifiTipShown(boolean shown) {
        nonWifiTipShown = shown;
    }

    /**
     * 注册wifi广播接收者
     *
     * @param receiver 广播接收者
     */
    public void registerWifiReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        if (context != null) {
            // With a null context, registration is silently skipped.
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 注销wifi广播接收者
     *
     * @param receiver 广播接收者
     */
    public void unregisterWifiReceiver(BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }
    }
}
