// Stand-in for the HMS network kit's HTTP-DNS keeper: there is no HTTP-DNS service here; HttpClient
// (stubs/) resolves host names through the system resolver.
package com.huawei.hms.framework.network.restclient.dnkeeper;

import android.content.Context;

public class DefaultDNKeeper {
    private static volatile DefaultDNKeeper instance;

    public static DefaultDNKeeper getInstance(Context context) {
        if (instance == null) {
            synchronized (DefaultDNKeeper.class) {
                if (instance == null) {
                    instance = new DefaultDNKeeper();
                }
            }
        }
        return instance;
    }
}
