/*
 * Collects report fields as string key/value pairs through chained put calls, each of which
 * returns the same builder. Every put ignores a null key, and putString also ignores a null value.
 * Numbers are stored as text built by string concatenation, and booleans are stored as "1" or "0".
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import java.util.LinkedHashMap;

public class ParamBuilder {
    /**
     * Keeps insertion order, so keys come out in the order they were first put. Putting an
     * existing key again replaces its value but keeps its first position.
     */
    public LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public ParamBuilder putDouble(String key, double value) {
        if (key != null) {
            this.params.put(key, "" + value);
        }
        return this;
    }

    public ParamBuilder putFloat(String key, float value) {
        if (key != null) {
            this.params.put(key, "" + value);
        }
        return this;
    }

    public ParamBuilder putLong(String key, long value) {
        if (key != null) {
            this.params.put(key, "" + value);
        }
        return this;
    }

    /**
     * Adds nothing when value equals compareValue, so (k, 5, 5) leaves the map unchanged while (k,
     * 7, 5) stores "7".
     */
    public ParamBuilder putLongIfDifferent(String key, long value, long compareValue) {
        if (value == compareValue) {
            return this;
        }
        return putLong(key, value);
    }

    public ParamBuilder putString(String key, String value) {
        if (!(key == null || value == null)) {
            this.params.put(key, value);
        }
        return this;
    }

    public ParamBuilder putBoolean(String key, boolean value) {
        LinkedHashMap<String, String> linkedHashMap;
        String storedValue;
        if (key != null) {
            if (value) {
                linkedHashMap = this.params;
                storedValue = "1";
            } else {
                linkedHashMap = this.params;
                storedValue = "0";
            }
            linkedHashMap.put(key, storedValue);
        }
        return this;
    }

    /**
     * Returns the live map rather than a copy, so later puts on this builder show up in a map
     * already handed out.
     */
    public LinkedHashMap<String, String> getParams() {
        return this.params;
    }
}
