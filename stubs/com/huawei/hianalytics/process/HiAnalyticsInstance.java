package com.huawei.hianalytics.process;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/*
 * Stand-in for the analytics SDK's named instance, which no registry serves. There is no analytics
 * server in this build: each event is written to the Android log (tag "HiAnalytics") with the instance
 * tag, its type, id and JSON fields, and the collect URL of the matching configuration.
 */
public final class HiAnalyticsInstance {
    /** Event type of operation events; other types use the maintenance configuration. */
    private static final int TYPE_OPERATION = 0;

    private final String tag;
    private final HiAnalyticsConfig operConf;
    private final HiAnalyticsConfig maintConf;

    private HiAnalyticsInstance(String tag, HiAnalyticsConfig operConf, HiAnalyticsConfig maintConf) {
        this.tag = tag;
        this.operConf = operConf;
        this.maintConf = maintConf;
    }

    public void onEvent(int type, String eventId, LinkedHashMap<String, String> fields) {
        HiAnalyticsConfig conf = type == TYPE_OPERATION ? operConf : maintConf;
        JSONObject json = new JSONObject(fields == null ? new LinkedHashMap<>() : fields);
        Log.i("HiAnalytics", tag + " " + type + " " + eventId + " " + json + " -> "
            + (conf == null ? null : conf.getCollectUrl()));
    }

    /** Stream events are sent at once; as every event is written as it comes, same as onEvent. */
    public void onStreamEvent(int type, String eventId, LinkedHashMap<String, String> fields) {
        onEvent(type, eventId, fields);
    }

    /** Sends the held events of the type. Events are written as they come here, so none is held. */
    public void onReport(int type) {
        Log.i("HiAnalytics", tag + " report " + type);
    }

    /** Builds a tagged instance from its configurations. */
    public static final class Builder {
        private final Context context;
        private HiAnalyticsConfig operConf;
        private HiAnalyticsConfig maintConf;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOperConf(HiAnalyticsConfig conf) {
            this.operConf = conf;
            return this;
        }

        public Builder setMaintConf(HiAnalyticsConfig conf) {
            this.maintConf = conf;
            return this;
        }

        public HiAnalyticsInstance create(String tag) {
            return new HiAnalyticsInstance(tag, operConf, maintConf);
        }

        /** Builds the instance again with the current configurations. */
        public HiAnalyticsInstance refresh(String tag) {
            return create(tag);
        }
    }
}
