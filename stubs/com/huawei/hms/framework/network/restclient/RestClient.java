// Stand-in for the older HMS REST client: API interfaces that return this client's Submit are
// served by the network kit's RestClient (stubs/), whose answers are handed back in this client's
// types.
package com.huawei.hms.framework.network.restclient;

import android.content.Context;

import com.huawei.hms.framework.network.restclient.hwhttp.HttpClient;
import com.huawei.hms.network.restclient.Converter;
import com.huawei.hms.network.restclient.SubmitAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RestClient {
    private final com.huawei.hms.network.restclient.RestClient client;

    RestClient(com.huawei.hms.network.restclient.RestClient client) {
        this.client = client;
    }

    public <T> T create(Class<T> service) {
        return client.create(service);
    }

    public static class Builder {
        private final com.huawei.hms.network.restclient.RestClient.Builder builder =
                new com.huawei.hms.network.restclient.RestClient.Builder();

        public Builder() {
            builder.addConverterFactory(new Converter.Factory() {
                @Override
                public Converter<com.huawei.hms.network.httpclient.ResponseBody, ?> responseBodyConverter(Type type) {
                    if (type != com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody.class) {
                        return null;
                    }
                    return new Converter<com.huawei.hms.network.httpclient.ResponseBody,
                            com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody>() {
                        @Override
                        public com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody convert(
                                com.huawei.hms.network.httpclient.ResponseBody value) throws java.io.IOException {
                            return new com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody(value.bytes());
                        }
                    };
                }
            });
            builder.addSubmitAdapterFactory(new SubmitAdapter.Factory() {
                @Override
                public SubmitAdapter<?> get(Type returnType) {
                    Type raw = returnType instanceof ParameterizedType
                            ? ((ParameterizedType) returnType).getRawType() : returnType;
                    return raw == Submit.class ? (SubmitAdapter<Submit<?>>) Submit::new : null;
                }
            });
        }

        public Builder(Context context) {
            this();
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public Builder httpClient(HttpClient httpClient) {
            if (httpClient != null) {
                builder.httpClient(httpClient.getClient());
            }
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public RestClient build() {
            return new RestClient(builder.build());
        }
    }
}
