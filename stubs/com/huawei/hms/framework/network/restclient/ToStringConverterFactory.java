// Stand-in for the older HMS REST client's converters for String: a String body goes out as plain
// text, and a String answer is the body's UTF-8 text.
package com.huawei.hms.framework.network.restclient;

import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class ToStringConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws java.io.IOException {
                return new String(value.bytes(), StandardCharsets.UTF_8);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type) {
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                return RequestBodyProviders.create("text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
            }
        };
    }
}
