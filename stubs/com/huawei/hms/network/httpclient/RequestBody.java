// Stand-in for the HMS network kit's request body (HttpClient in stubs/ sends it through OkHttp).
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.io.OutputStream;

public abstract class RequestBody {
    public abstract String contentType();

    public long contentLength() throws IOException {
        return -1;
    }

    public abstract void writeTo(OutputStream out) throws IOException;
}
