package com.huawei.hms.support.hianalytics;

/*
 * Stand-in for the HMS Core SDK (HiAnalyticsClient), which no registry serves: the analytics of kit API
 * calls, which are not rebuilt. Each entry gets its own transaction id, which the exit names again.
 */

import android.content.Context;

import java.util.UUID;

public class HiAnalyticsClient {
    private HiAnalyticsClient() {
    }

    /** Marks the start of an API call and returns its transaction id. */
    public static String reportEntry(Context context, String apiName, int kitSdkVersion) {
        return UUID.randomUUID().toString();
    }

    /** Marks the end of the API call with that transaction id; nothing is sent. */
    public static void reportExit(Context context, String apiName, String transactionId, int statusCode,
        int errorCode) {
    }
}
