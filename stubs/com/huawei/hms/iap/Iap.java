package com.huawei.hms.iap;

/*
 * Stand-in for the HMS in-app payment kit's entry, which no registry serves; payment is not rebuilt: the
 * client it gives answers unpaid (see IapClient).
 */

import android.app.Activity;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient(null);
    }

    public static IapClient getIapClient(Activity activity, String appId) {
        return new IapClient(appId);
    }
}
