package com.huawei.c.f.b_2;

/*
 * Stand-in for the older analytics SDK's configuration builder (a_2, an obfuscated name whose real one
 * neither the tree nor the library docs give), which no registry serves: only the members that the
 * application's metrics start calls. a(type, url) sets the collect URL of an event type and a() makes
 * the configuration: the URLs go to the analytics stand-in's configuration
 * (com.huawei.hianalytics.hms.HiAnalyticsConf), which the event log reads. c(boolean) and a(boolean)
 * are switches that the caller does not name: they have no effect here.
 */

import android.content.Context;

import com.huawei.hianalytics.hms.HiAnalyticsConf;

public class a_2 {
    private final HiAnalyticsConf.Builder builder;

    public a_2(Context context) {
        builder = new HiAnalyticsConf.Builder(context);
    }

    public a_2 a(int type, String url) {
        builder.setCollectURL(type, url);
        return this;
    }

    public a_2 c(boolean enable) {
        return this;
    }

    public a_2 a(boolean enable) {
        return this;
    }

    public void a() {
        builder.create();
    }
}
