// Stand-in for the HMS network kit's HTTP client. It runs the app's interceptors, then the
// network interceptors, then sends the request for real through OkHttp.
package com.huawei.hms.network.httpclient;

import com.huawei.hms.framework.network.restclient.proxy.new2old.ResponseBodyImp;
import com.huawei.hms.framework.network.restclient.proxy.new2old.ResponseImp;
import com.huawei.hms.network.NetworkKit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.internal.http.HttpMethod;

public class HttpClient {
    private final OkHttpClient okHttpClient;
    private final List<Interceptor> interceptors;

    HttpClient(Builder builder) {
        this.okHttpClient = builder.okBuilder.build();
        this.interceptors = new ArrayList<>(builder.interceptors);
        this.interceptors.addAll(builder.networkInterceptors);
    }

    public Submit<ResponseBody> newSubmit(Request request) {
        return new Submit<ResponseBody>() {
            private volatile Call call;

            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response<ResponseBody> execute() throws IOException {
                if (isCanceled()) {
                    throw new IOException("Canceled");
                }
                return new RealChain(0, request).proceed(request);
            }

            @Override
            public void cancel() {
                super.cancel();
                Call current = call;
                if (current != null) {
                    current.cancel();
                }
            }

            private Response<ResponseBody> send(Request outgoing) throws IOException {
                okhttp3.Request.Builder okRequest = new okhttp3.Request.Builder().url(outgoing.getUrl());
                for (Map.Entry<String, List<String>> header : outgoing.getHeaders().entrySet()) {
                    for (String value : header.getValue()) {
                        okRequest.addHeader(header.getKey(), value);
                    }
                }
                okhttp3.RequestBody okBody = null;
                RequestBody body = outgoing.getBody();
                String method = outgoing.getMethod();
                if (body != null && HttpMethod.permitsRequestBody(method)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    body.writeTo(bytes);
                    String type = body.contentType();
                    okBody = okhttp3.RequestBody.create(type == null ? null : MediaType.parse(type), bytes.toByteArray());
                } else if (HttpMethod.requiresRequestBody(method)) {
                    okBody = okhttp3.RequestBody.create(null, new byte[0]);
                }
                okRequest.method(method, okBody);
                call = okHttpClient.newCall(okRequest.build());
                try (okhttp3.Response okResponse = call.execute()) {
                    okhttp3.ResponseBody okResponseBody = okResponse.body();
                    byte[] data = okResponseBody == null ? new byte[0] : okResponseBody.bytes();
                    MediaType mediaType = okResponseBody == null ? null : okResponseBody.contentType();
                    ResponseBody responseBody = new ResponseBodyImp.Builder()
                            .contentType(mediaType == null ? null : mediaType.toString())
                            .contentLength(data.length)
                            .charSet(mediaType == null || mediaType.charset() == null ? "UTF-8" : mediaType.charset().name())
                            .inputStream(new ByteArrayInputStream(data))
                            .build();
                    return new ResponseImp.Builder()
                            .code(okResponse.code())
                            .message(okResponse.message())
                            .url(okResponse.request().url().toString())
                            .headers(okResponse.headers().toMultimap())
                            .body(responseBody)
                            .protocol(okResponse.protocol().toString())
                            .build();
                }
            }

            final class RealChain extends Interceptor.Chain {
                private final int index;
                private final Request current;

                RealChain(int index, Request current) {
                    this.index = index;
                    this.current = current;
                }

                @Override
                public Request request() {
                    return current;
                }

                @Override
                public Response<ResponseBody> proceed(Request next) throws IOException {
                    if (index >= interceptors.size()) {
                        return send(next);
                    }
                    return interceptors.get(index).intercept(new RealChain(index + 1, next));
                }
            }
        };
    }

    public static class Builder {
        private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<Interceptor> networkInterceptors = new ArrayList<>();

        public Builder() {
            ConnectionPool pool = NetworkKit.getInstance().getConnectionPool();
            if (pool != null) {
                okBuilder.connectionPool(pool);
            }
        }

        public Builder connectTimeout(int millis) {
            okBuilder.connectTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder readTimeout(int millis) {
            okBuilder.readTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder retryTimeOnConnectionFailure(int times) {
            okBuilder.retryOnConnectionFailure(times > 0);
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            if (verifier != null) {
                okBuilder.hostnameVerifier(verifier);
            }
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            okBuilder.sslSocketFactory(factory, trustManager);
            return this;
        }

        /** A null interceptor (a service that no one registered) is left out of the chain. */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                networkInterceptors.add(interceptor);
            }
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
