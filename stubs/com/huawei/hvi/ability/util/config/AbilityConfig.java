package com.huawei.hvi.ability.util.config;

/*
 * Stand-in for the video foundation SDK (AbilityConfig), which no registry serves: only the members that
 * this app calls.
 */

public class AbilityConfig {
    private static com.huawei.hvi.ability.util.config.AbilityConfig sInstance;
    private String backoffTimes;

    public static com.huawei.hvi.ability.util.config.AbilityConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AbilityConfig();
        }
        return sInstance;
    }

    public String getBackoffTimes() {
        return backoffTimes;
    }
}
