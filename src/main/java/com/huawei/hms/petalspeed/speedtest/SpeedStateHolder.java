/*
 * Process-wide singleton holding an enabled flag and a map of named doubles; reset clears both,
 * enable sets the flag, and getValues returns the live map rather than a copy.
 */
package com.huawei.hms.petalspeed.speedtest;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 测速状态及数值缓存
 *
 */
public class SpeedStateHolder {
    public static final SpeedStateHolder INSTANCE = new SpeedStateHolder();

    /**
     * A plain HashMap with no locking; only the flag below is volatile, so map access is not
     * synchronized here.
     */
    public final HashMap<String, Double> values = new HashMap<>();

    public volatile boolean enabled = false;

    public static SpeedStateHolder getInstance() {
        return INSTANCE;
    }

    /**
     * reset
     *
     */
    public void reset() {
        enabled = false;
        values.clear();
    }

    /**
     * enable
     *
     */
    public void enable() {
        enabled = true;
    }

    /**
     * isEnabled
     *
     * @return boolean
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * getValues
     *
     * @return HashMap
     */
    @NonNull
    public HashMap<String, Double> getValues() {
        return values;
    }
}
