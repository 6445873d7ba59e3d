/*
 * Reads and writes two persisted settings through SpeedPreferencesManager: the speed unit, which
 * defaults to "Mbps" when unset, and the selected server name.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import com.huawei.hms.petalspeed.speedtest.common.SpeedPreferencesManager;

public class SpeedPreferences {
    public static String getSpeedUnit() {
        // The getter and setter share the key "speedUNit" exactly as spelled. Changing it in only
        // one place would stop saved units from being read back.
        return SpeedPreferencesManager.getInstance().getString("speedUNit", "Mbps");
    }

    public static void setSpeedUnit(String unit) {
        SpeedPreferencesManager.getInstance().putString("speedUNit", unit);
    }

    public static String getServerName() {
        return SpeedPreferencesManager.getInstance().getString("serverName");
    }

    public static void setServerName(String serverName) {
        SpeedPreferencesManager.getInstance().putString("serverName", serverName);
    }
}
