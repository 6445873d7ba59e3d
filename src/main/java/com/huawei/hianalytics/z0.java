package com.huawei.hianalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Event properties as JSON.
 */
public final class z0 {
    private z0() {
    }

    /**
     * One JSON member per entry, in the map's order; an entry with a null key is left out.
     */
    public static JSONObject a(Map<String, String> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // a null key is the only failure and is skipped above
            }
        }
        return json;
    }
}
