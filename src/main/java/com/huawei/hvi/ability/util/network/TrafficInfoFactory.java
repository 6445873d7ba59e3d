/*
 * Picks the traffic backend by API level: the NetworkStatsManager-based one at TARGET_VERSION 23
 * or higher and the file-based one below it, overwriting the static field on each call.
 */
package com.huawei.hvi.ability.util.network;

import android.os.Build;

/**
 * 判断应该采用哪种方式来获取网速，API23采用通过getUid来实现，小于API23通过读取系统文件实现
 *
 */
public final class TrafficInfoFactory {
    public static final int TARGET_VERSION = 23;
    private static ITrafficInfoManager trafficInfoManager;

    private TrafficInfoFactory() {
        // 防止实例化用
    }

    public static ITrafficInfoManager getTrafficInfoManager() {
        // Both backends are singletons, so every call on one device returns the same object.
        if (Build.VERSION.SDK_INT >= TARGET_VERSION) {
            trafficInfoManager = TrafficByInterface.getInstance();
        } else {
            trafficInfoManager = TrafficByFile.getInstance();
        }
        return trafficInfoManager;
    }
}
