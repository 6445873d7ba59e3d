// Stand-in for the region lookup (GRS) manager: keeps the configuration that the app sets and
// tells a "grs://service/key/path" address from a plain one.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Locale;

public class GrsManager {
    private static final GrsManager INSTANCE = new GrsManager();

    private volatile GrsConfig config;

    public static GrsManager getInstance() {
        return INSTANCE;
    }

    public static boolean isGRSSchema(String url) {
        return url != null && url.toLowerCase(Locale.ENGLISH).startsWith("grs://");
    }

    public boolean initGrs(Context context, GrsConfig config) {
        this.config = config;
        return true;
    }
}
