package com.sina.weibo.sdk.auth;

/*
 * Stand-in for the Weibo SDK's AuthInfo (no registry serves the SDK): the app key, redirect URL and scope
 * the app registers with.
 */

import android.content.Context;

public class AuthInfo {
    private final String appKey;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
