package com.huawei.hms.framework.network.restclient;

import android.content.Context;

/*
 * Stand-in for the HMS REST client's process-wide setup, which no registry serves: init keeps the
 * application context for the clients built afterwards.
 */
public final class RestClientGlobalInstance {
    private static final RestClientGlobalInstance INSTANCE = new RestClientGlobalInstance();

    private Context context;

    private RestClientGlobalInstance() {
    }

    public static RestClientGlobalInstance getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
