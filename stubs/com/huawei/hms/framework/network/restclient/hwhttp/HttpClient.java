// Stand-in for the older HMS REST client's HTTP client: the same settings, carried out by the
// network kit's HttpClient (stubs/).
package com.huawei.hms.framework.network.restclient.hwhttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    private final com.huawei.hms.network.httpclient.HttpClient client;

    HttpClient(com.huawei.hms.network.httpclient.HttpClient client) {
        this.client = client;
    }

    public com.huawei.hms.network.httpclient.HttpClient getClient() {
        return client;
    }

    public static class Builder {
        private final com.huawei.hms.network.httpclient.HttpClient.Builder builder =
                new com.huawei.hms.network.httpclient.HttpClient.Builder();

        public Builder connectTimeout(int millis) {
            builder.connectTimeout(millis);
            return this;
        }

        public Builder readTimeout(int millis) {
            builder.readTimeout(millis);
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
