/*
 * Turns any value into an HTTP request body by serializing it with JsonParser and sending the
 * UTF-8 bytes as JSON.
 */
package unnamed;

import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.restclient.Converter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class JsonRequestBodyConverter<T> extends Converter<T, RequestBody> {
    @Override
    public RequestBody convert(T value) throws IOException {
        // The declared charset matches the encoding used for the bytes.
        return RequestBodyProviders
                .create("application/json; charset=utf-8", JsonParser.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
