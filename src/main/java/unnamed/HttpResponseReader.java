package unnamed;

import com.huawei.location.lite.common.http.response.BaseResponse;

/**
 * HTTP响应读取器接口<br>
 * 提供解析为对象、读取原始字节流等能力
 *
 */
public interface HttpResponseReader {
    /**
     * 将HTTP响应体解析为指定类的对象
     *
     * @param clazz 需要解析的类
     * @param <T>   需要解析的类
     * @return 解析后对象
     * @throws HttpParseException 解析异常
     * @throws RequestException   请求异常
     */
    <T extends BaseResponse> T parseResponse(Class<T> clazz) throws HttpParseException, RequestException;

    /**
     * 将HTTP响应体读取为原始字节流
     *
     * @return 原始字节流
     * @throws HttpParseException 解析异常
     * @throws RequestException   请求异常
     */
    byte[] readBytes() throws HttpParseException, RequestException;
}
