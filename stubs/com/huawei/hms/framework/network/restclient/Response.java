// Stand-in for the older HMS REST client's response: the HTTP code and the converted body.
package com.huawei.hms.framework.network.restclient;

public class Response<T> {
    private final int code;
    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T getBody() {
        return body;
    }
}
