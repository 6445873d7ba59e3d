// Stand-in for the HMS network kit's bridge from a request body to the older client's form.
package com.huawei.hms.framework.network.restclient.proxy.new2old;

import com.huawei.hms.network.httpclient.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ProxyRequestBody {
    public static com.huawei.hms.framework.network.restclient.hwhttp.RequestBody requestBody2Old(RequestBody body)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out);
        return new com.huawei.hms.framework.network.restclient.hwhttp.RequestBody(body.contentType(), out.toByteArray());
    }
}
