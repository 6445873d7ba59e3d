/*
 * Holds one analytics event as an id, a JSON payload and a millisecond timestamp. Both create
 * factories stamp the current wall-clock time, while the constructor takes whatever time the
 * caller supplies.
 */
package com.huawei.hianalytics.process;

import com.huawei.hianalytics.z0;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class HaEvent {

    public final long a;

    public final String a_4;

    public final JSONObject a_5;

    public HaEvent(String eventId, JSONObject json, long timeMillis) {
        this.a = timeMillis;
        this.a_4 = eventId;
        this.a_5 = json;
    }

    /**
     * A null map gives an empty JSONObject rather than a null payload.
     */
    public static HaEvent create(String eventId, LinkedHashMap<String, String> map) {
        JSONObject json = map == null ? new JSONObject() : z0.a(map);
        return new HaEvent(eventId, json, System.currentTimeMillis());
    }

    public static HaEvent create(String eventId, JSONObject json) {
        return new HaEvent(eventId, json, System.currentTimeMillis());
    }
}
