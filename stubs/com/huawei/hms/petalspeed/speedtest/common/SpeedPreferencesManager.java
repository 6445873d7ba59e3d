package com.huawei.hms.petalspeed.speedtest.common;

/*
 * Stand-in for the speed-test SDK's preferences, which no registry serves: strings kept in the shared
 * preferences file "petal_speed" of the SDK's context.
 */

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

public final class SpeedPreferencesManager {
    private static final SpeedPreferencesManager INSTANCE = new SpeedPreferencesManager();

    private SpeedPreferencesManager() {
    }

    public static SpeedPreferencesManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return ContextHolder.getContext().getSharedPreferences("petal_speed", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
