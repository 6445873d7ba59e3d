package com.huawei.hianalytics.v2;

/*
 * Stand-in for the analytics SDK's event API, which no registry serves. There is no analytics server in
 * this build: each event is written to the Android log (tag "HiAnalytics") as its type, id and JSON fields,
 * with the collect URL that the configuration gives for its type.
 */

import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;

public final class HiAnalytics {
    private HiAnalytics() {
    }

    public static boolean getInitFlag() {
        return com.huawei.hianalytics.hms.HiAnalytics.getInitFlag();
    }

    public static void onEvent(int type, String eventId, LinkedHashMap<String, String> fields) {
        JSONObject json = new JSONObject(fields == null ? new LinkedHashMap<>() : fields);
        Log.i("HiAnalytics", type + " " + eventId + " " + json + " -> "
            + com.huawei.hianalytics.hms.HiAnalyticsConf.getCollectUrl(type));
    }

    /**
     * Sends the held events of the type. Events are written as they come here, so none is held.
     */
    public static void onReport(int type) {
        Log.i("HiAnalytics", "report " + type);
    }
}
