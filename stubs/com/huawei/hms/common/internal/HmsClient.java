package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (HmsClient), which no registry serves: a kit's connection to HMS Core. The
 * stand-in HMS Core of this build answers in process (see HuaweiApi), so the client holds no connection.
 */

import android.content.Context;

public class HmsClient {
    public HmsClient(Context context, ClientSettings settings, Object onConnectionFailedListener,
        BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
    }

    /** The lowest HMS Core version that the client works with; 0 for any. */
    public int getMinApkVersion() {
        return 0;
    }
}
