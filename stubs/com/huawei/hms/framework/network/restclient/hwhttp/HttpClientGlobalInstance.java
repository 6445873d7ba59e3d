// Stand-in for the older HMS REST client's shared HTTP settings: it keeps the analytics tag that
// the app sets; the kit's own analytics is not rebuilt.
package com.huawei.hms.framework.network.restclient.hwhttp;

public class HttpClientGlobalInstance {
    private static final HttpClientGlobalInstance INSTANCE = new HttpClientGlobalInstance();

    private volatile String haTag;

    public static HttpClientGlobalInstance getInstance() {
        return INSTANCE;
    }

    public void setHaTag(String haTag) {
        this.haTag = haTag;
    }
}
