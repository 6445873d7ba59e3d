// Stand-in for the HMS REST client's error for a response whose HTTP code is not 2xx.
package com.huawei.hms.network.restclient.adapter.rxjava3;

import com.huawei.hms.network.httpclient.Response;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(Response<?> response) {
        super("HTTP " + response.getCode() + " " + response.getMessage());
        this.code = response.getCode();
    }

    public int getCode() {
        return code;
    }
}
