package com.huawei.hianalytics.hms;

/*
 * Stand-in for the analytics SDK's configuration, which no registry serves: which device ids may be
 * collected and the collect URL per event type. This build sends no events to a server (see
 * com.huawei.hianalytics.v2.HiAnalytics), so the settings are only kept.
 */

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class HiAnalyticsConf {
    private static volatile HiAnalyticsConf current;

    private final Map<Integer, String> collectUrls;

    private HiAnalyticsConf(Builder builder) {
        this.collectUrls = new HashMap<>(builder.collectUrls);
    }

    /** The collect URL of this event type, or null. */
    public static String getCollectUrl(int type) {
        HiAnalyticsConf conf = current;
        return conf == null ? null : conf.collectUrls.get(type);
    }

    /** Builds the configuration. */
    public static final class Builder {
        private final Map<Integer, String> collectUrls = new HashMap<>();

        private boolean enableImei;

        private boolean enableUdid;

        private boolean enableSn;

        public Builder(Context context) {
        }

        public Builder setEnableImei(boolean enable) {
            this.enableImei = enable;
            return this;
        }

        public Builder setEnableUDID(boolean enable) {
            this.enableUdid = enable;
            return this;
        }

        public Builder setEnableSN(boolean enable) {
            this.enableSn = enable;
            return this;
        }

        public Builder setCollectURL(int type, String url) {
            collectUrls.put(type, url);
            return this;
        }

        public void create() {
            current = new HiAnalyticsConf(this);
            HiAnalytics.setInitialized();
        }

        /** Replaces the configuration when asked to, or when there is none yet. */
        public void refresh(boolean force) {
            if (force || current == null) {
                create();
            }
        }
    }
}
