package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (AbstractClientBuilder), which no registry serves: makes a kit's client.
 */

import android.content.Context;

public abstract class AbstractClientBuilder<C, O> {
    public abstract C buildClient(Context context, ClientSettings settings,
        BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
        BaseHmsClient.ConnectionCallbacks connectionCallbacks);
}
