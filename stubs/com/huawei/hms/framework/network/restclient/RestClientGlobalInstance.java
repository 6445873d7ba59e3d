package com.huawei.hms.framework.network.restclient;

import android.content.Context;

/*
 * Stand-in for the HMS REST client's process-wide setup, which no registry serves. The stand-in's clients take
 * their context when they are built, so there is nothing to set up here.
 */
public final class RestClientGlobalInstance {
    private static final RestClientGlobalInstance INSTANCE = new RestClientGlobalInstance();

    private RestClientGlobalInstance() {
    }

    public static RestClientGlobalInstance getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
