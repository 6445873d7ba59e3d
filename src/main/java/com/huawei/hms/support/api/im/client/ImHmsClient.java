/*
 * HMS connection client for the IM API, created by ImClientBuilder; it adds only a minimum service
 * APK version to the HmsClient behaviour.
 */
package com.huawei.hms.support.api.im.client;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class ImHmsClient extends HmsClient {
    public ImHmsClient(Context paramContext, ClientSettings paramClientSettings, BaseHmsClient.OnConnectionFailedListener paramOnConnectionFailedListener, BaseHmsClient.ConnectionCallbacks paramConnectionCallbacks) {
        super(paramContext, paramClientSettings,paramOnConnectionFailedListener, paramConnectionCallbacks);
    }

    @Override
    public int getMinApkVersion() {
        // Same literal that each IM call object returns and that ImClientImpl passes to the
        // analytics entry report.
        return 50200300;
    }
}
