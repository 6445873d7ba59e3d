// Stand-in for the HMS REST client's converter between request values or response bodies and
// the types an API method names.
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

public abstract class Converter<F, T> {
    public abstract T convert(F value) throws IOException;

    public abstract static class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(Type type) {
            return null;
        }
    }
}
