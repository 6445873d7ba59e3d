package com.huawei.hms.ads.identifier;

/*
 * Stand-in for the HMS ads kit's advertising id client, which no registry serves; ads are not rebuilt.
 * Ad tracking is limited on this build, so the id is the all-zero one that limited tracking gives.
 */

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private static final String LIMITED_ID = "00000000-0000-0000-0000-000000000000";

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new Info(LIMITED_ID, true);
    }

    /** An advertising id and whether tracking is limited. */
    public static final class Info {
        private final String id;

        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
