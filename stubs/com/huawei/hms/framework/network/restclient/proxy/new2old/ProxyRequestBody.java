// Stand-in for the HMS network kit's bridge from a request body to the older client's form.
package com.huawei.hms.framework.network.restclient.proxy.new2old;

import com.huawei.hms.network.httpclient.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ProxyRequestBody {
    public static com.huawei.hms.framework.network.restclient.hwhttp.RequestBody requestBody2Old(RequestBody body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            body.writeTo(out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new com.huawei.hms.framework.network.restclient.hwhttp.RequestBody(body.contentType(), out.toByteArray());
    }
}
