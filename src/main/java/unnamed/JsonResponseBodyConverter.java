/*
 * Reads the whole response body as UTF-8 text and stores it unparsed in a new BaseResponse through
 * setOrginJson. A JsonException raised while building the response is logged and rethrown as an
 * IOException that keeps it as the cause, so callers only handle IOException.
 */
package unnamed;

import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class JsonResponseBodyConverter extends Converter<ResponseBody, BaseResponse> {
    @Override
    public BaseResponse convert(ResponseBody responseBody) throws IOException {
        try {
            BaseResponse jsonResp = new BaseResponse();
            jsonResp.setOrginJson(new String(responseBody.bytes(), StandardCharsets.UTF_8));
            return jsonResp;
        } catch (JsonException e) {
            MyCenterLog.error("JsonResponseBodyConvert", "convert, convert error");
            throw new IOException("JsonResponseBodyConvert", e);
        }
    }
}
