/*
 * Factory that the HuaweiApi base uses to create the ImHmsClient connection for ImClientImpl.
 */
package com.huawei.hms.support.api.im.client;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

public class ImClientBuilder extends AbstractClientBuilder<ImHmsClient, ImOptions> {
    /**
     * Passes the context, settings and both connection listeners straight through, with no checks
     * or extra setup.
     */
    @Override
    public ImHmsClient buildClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener paramOnConnectionFailedListener, BaseHmsClient.ConnectionCallbacks paramConnectionCallbacks) {
        return new ImHmsClient(context, clientSettings,paramOnConnectionFailedListener, paramConnectionCallbacks);
    }
}
