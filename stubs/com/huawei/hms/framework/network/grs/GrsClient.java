// Stand-in for the region lookup (GRS). No lookup server is called: the address of a service comes
// from the system property "grs.url.<serviceName>.<key>", else from "grs.url", which the start and
// the tests point at this machine. With neither set the lookup fails.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    public static final int ERROR_NO_URL = -1;

    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        String url = System.getProperty("grs.url." + serviceName + "." + key);
        if (url == null || url.isEmpty()) {
            url = System.getProperty("grs.url");
        }
        return url == null ? "" : url;
    }

    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        String url = synGetGrsUrl(serviceName, key);
        if (url.isEmpty()) {
            callBack.onCallBackFail(ERROR_NO_URL);
        } else {
            callBack.onCallBackSuccess(url);
        }
    }
}
