// Stand-in for the older HMS REST client's call: runs the network kit's call (stubs/) and answers
// in the older client's types.
package com.huawei.hms.framework.network.restclient;

import com.huawei.hms.framework.network.restclient.hwhttp.Request;

import java.io.IOException;

public class Submit<T> {
    private final com.huawei.hms.network.httpclient.Submit<T> call;
    private volatile String protocol;

    Submit(com.huawei.hms.network.httpclient.Submit<T> call) {
        this.call = call;
    }

    public Response<T> execute() throws IOException {
        com.huawei.hms.network.httpclient.Response<T> response = call.execute();
        protocol = response.getProtocol();
        return new Response<>(response.getCode(), response.getBody());
    }

    /**
     * The request; its finished info tells the HTTP version once execute has returned.
     */
    public Request request() {
        return new Request(protocol);
    }

    public void cancel() {
        call.cancel();
    }
}
