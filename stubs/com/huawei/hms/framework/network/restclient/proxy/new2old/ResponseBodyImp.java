// Stand-in for the HMS network kit's response body implementation, built from a stream of bytes.
package com.huawei.hms.framework.network.restclient.proxy.new2old;

import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.InputStream;

public class ResponseBodyImp extends ResponseBody {
    private final String contentType;
    private final long contentLength;
    private final String charSet;
    private final InputStream inputStream;

    ResponseBodyImp(Builder builder) {
        this.contentType = builder.contentType;
        this.contentLength = builder.contentLength;
        this.charSet = builder.charSet;
        this.inputStream = builder.inputStream;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    public static class Builder {
        private String contentType;
        private long contentLength = -1;
        private String charSet;
        private InputStream inputStream;

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder contentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public Builder charSet(String charSet) {
            this.charSet = charSet;
            return this;
        }

        public Builder inputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public ResponseBodyImp build() {
            return new ResponseBodyImp(this);
        }
    }
}
