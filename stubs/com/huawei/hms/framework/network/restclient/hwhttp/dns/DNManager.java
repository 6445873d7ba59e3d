// Stand-in for the HMS network kit's DNS manager: it keeps the keeper that the app hands it.
package com.huawei.hms.framework.network.restclient.hwhttp.dns;

import android.content.Context;

import com.huawei.hms.framework.network.restclient.dnkeeper.DefaultDNKeeper;

public class DNManager {
    private static final DNManager INSTANCE = new DNManager();

    private volatile DefaultDNKeeper dnKeeper;

    public static DNManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DefaultDNKeeper dnKeeper) {
        this.dnKeeper = dnKeeper;
    }
}
