// Stand-in for the HMS network kit's response: code, message, url, headers, and the body
// (getBody for a 2xx answer, getErrorBody otherwise).
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Response<T> implements Closeable {
    private final int code;
    private final String message;
    private final String url;
    private final Map<String, List<String>> headers;
    private final T body;
    private final ResponseBody errorBody;
    private final String protocol;

    public Response(int code, String message, String url, Map<String, List<String>> headers, T body,
            ResponseBody errorBody) {
        this(code, message, url, headers, body, errorBody, null);
    }

    /**
     * protocol is the HTTP version the answer came with ("http/1.1", "h2"), when known.
     */
    public Response(int code, String message, String url, Map<String, List<String>> headers, T body,
            ResponseBody errorBody, String protocol) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.body = body;
        this.errorBody = errorBody;
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }

    public ResponseBody getErrorBody() {
        return errorBody;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() throws IOException {
        if (body instanceof Closeable) {
            ((Closeable) body).close();
        }
        if (errorBody != null) {
            errorBody.close();
        }
    }
}
