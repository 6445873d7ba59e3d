package unnamed;

import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.lang.reflect.Type;

/**
 * The REST client's converters: request values go out as JSON, and a BaseResponse comes back
 * holding the raw JSON for the typed parse downstream.
 */
public class ConverterFactories {
    public static Converter.Factory create() {
        return new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
                return type == BaseResponse.class ? new JsonResponseBodyConverter() : null;
            }

            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type) {
                return new JsonRequestBodyConverter<>();
            }
        };
    }
}
