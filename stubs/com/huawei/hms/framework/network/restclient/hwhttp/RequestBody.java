// Stand-in for the older HMS REST client's request body: the bytes and content type of a request.
package com.huawei.hms.framework.network.restclient.hwhttp;

public class RequestBody {
    private final String contentType;
    private final byte[] body;

    public RequestBody(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }
}
