/*
 * Collects analytics key/value pairs in insertion order, stores every value as text, and renders
 * the pairs as lines. Both put overloads return this object so calls can be chained. A null key,
 * or a null string value, is skipped with a debug log instead of being stored.
 */
package com.huawei.wisevideo.util.hianalytics;

import com.huawei.wisevideo.util.log.Logger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * HiAnalyticsData
 */
public class HiAnalyticsData {
    private static final String TAG = "HiAnalyticsData";

    /**
     * Insertion-ordered, so toString lists pairs in first-put order; putting an existing key
     * replaces its value but keeps its original position.
     */
    private LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

    /**
     * get
     *
     * @return  LinkedHashMap
     */
    public LinkedHashMap<String, String> get() {
        // Returns the live map, so changes made through it change this object.
        return data;
    }

    /**
     * put long
     *
     * @param key   String
     * @param value  long
     * @return HiAnalyticsData
     */
    public HiAnalyticsData put(String key, long value) {
        if (key == null) {
            Logger.d(TAG, "key is null");
        } else {
            // String concatenation gives the decimal text, e.g. 42L is stored as "42".
            data.put(key, "" + value);
        }
        return this;
    }

    /**
     * put String
     *
     * @param key   String
     * @param value  String
     * @return HiAnalyticsData
     */
    public HiAnalyticsData put(String key, String value) {
        if (key == null || value == null) {
            Logger.d(TAG, "key or value is null");
        } else {
            data.put(key, value);
        }
        return this;
    }

    @Override
    public String toString() {
        // Starting at null keeps a newline off the first pair, e.g. {a=1, b=2} gives "a:1\nb:2";
        // with no pairs the method returns null, not an empty string.
        String value = null;
        for (Iterator<Entry<String, String>> iter = get().entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (value != null) {
                value = value + "\n" + entry.getKey() + ":" + entry.getValue();
            } else {
                value = entry.getKey() + ":" + entry.getValue();
            }
        }
        return value;
    }
}
