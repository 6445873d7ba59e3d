// Stand-in for the HMS network kit's response implementation. A body given to a response whose
// code is not 2xx is its error body.
package com.huawei.hms.framework.network.restclient.proxy.new2old;

import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.util.List;
import java.util.Map;

public class ResponseImp extends Response<ResponseBody> {
    ResponseImp(Builder builder) {
        super(builder.code, builder.message, builder.url, builder.headers,
                builder.code >= 200 && builder.code < 300 ? builder.body : null,
                builder.code >= 200 && builder.code < 300 ? null : builder.body, builder.protocol);
    }

    public static class Builder {
        private int code;
        private String message;
        private String url;
        private Map<String, List<String>> headers;
        private ResponseBody body;
        private String protocol;

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder protocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        public Response<ResponseBody> build() {
            return new ResponseImp(this);
        }
    }
}
