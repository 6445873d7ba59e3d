package com.sina.weibo.sdk.openapi;

/*
 * Stand-in for the Weibo SDK's API factory (no registry serves the SDK).
 */

import android.content.Context;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI();
    }
}
