/*
 * Measures and debug-logs each HTTP call that passes through the interceptor chain. It times
 * chain.proceed, then, under a shared lock, writes the URL, elapsed milliseconds, method, headers,
 * response code and message, and both bodies as one framed block. Reading the response body
 * consumes it, so the buffered bytes are put into a rebuilt response before it is returned. An
 * IOException from the call is logged and rethrown unchanged.
 */
package unnamed;

import com.huawei.hms.framework.network.restclient.proxy.new2old.ProxyRequestBody;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.JsonUtil;

import java.io.IOException;

@RouterService
public class DebugLogInterceptor extends Interceptor {
    /**
     * Empty array used only as a monitor, so that whole log blocks from concurrent requests do not
     * interleave.
     */
    private static final byte[] SYNC_LOCK = new byte[0];
    private static final String TAG = "DebugLogInterceptor";
    /**
     * Divisor from nanoseconds to milliseconds, e.g. 2,500,000 ns / 1e6 = 2.5 ms.
     */
    private static final double MS_MULTIPLE = 1e6D;
    private static final int LENGTH_SCHEME = "https://".length();

    @Override
    public Response<ResponseBody> intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String url = oldRequest.getUrl();
        // A URL of 8 characters or fewer, or one with no slash, returns null without calling
        // chain.proceed.
        if (url.length() <= LENGTH_SCHEME || !url.contains("/")) {
            return null;
        }
        String query = url.substring(url.indexOf('/', LENGTH_SCHEME ));
        try {
            long nanoTime = System.nanoTime();
            Response<ResponseBody> response = chain.proceed(oldRequest);
            long wholeNanTime = System.nanoTime();
            synchronized (SYNC_LOCK) {
                String requestString = "";
                RequestBody requestBody = oldRequest.getBody();
                if (requestBody != null) {
                    // Converted to the older request body type so its bytes can be read as text.
                    com.huawei.hms.framework.network.restclient.hwhttp.RequestBody hrcRequestBody = ProxyRequestBody.requestBody2Old(requestBody);
                    requestString = RestClientUtil.bytesToString(hrcRequestBody.body());
                }
                double requestTime = (wholeNanTime - nanoTime) / MS_MULTIPLE;
                // Non-successful responses carry their payload in the error body.
                ResponseBody hrcResponseBody = response.isSuccessful() ? response.getBody() : response.getErrorBody();
                byte[] bodyBytes = hrcResponseBody.bytes();
                String responseString = RestClientUtil.bytesToString(bodyBytes);
                MyCenterLog.debug(TAG, "******************************** " + query + " ********************************");
                MyCenterLog.debug(TAG, "url-> " + url);
                MyCenterLog.debug(TAG, "requestTime-> " + requestTime + " ms");
                MyCenterLog.debug(TAG, "method-> " + oldRequest.getMethod());
                MyCenterLog.debug(TAG, "requestHeaders-> " + JsonUtil.toJsonString(oldRequest.getHeaders()));
                MyCenterLog.debug(TAG, "responseCode-> " + response.getCode());
                MyCenterLog.debug(TAG, "responseMsg-> " + response.getMessage());
                MyCenterLog.debugContent(TAG, "requestBodyJson-> ", requestString);
                MyCenterLog.debugContent(TAG, "responseBodyJson-> ", responseString);
                long startNanTime = System.nanoTime();
                // bytes() above has already read the body, so the response is rebuilt around the
                // same bytes for downstream readers.
                response = RestClientUtil.replaceResponseBody(response, bodyBytes);
                MyCenterLog.debug(TAG, "rebuildResponseTime -> " + (System.nanoTime() - startNanTime) / MS_MULTIPLE +  " ms");
                MyCenterLog.debug(TAG, "-------------------------------- " + query + " -----------------------------------");
                return response;
            }
        } catch (IOException e) {
            MyCenterLog.debug(TAG, "query \"" + url + "\" error: IOException: " + e.getMessage());
            // The error level gets only the path, while the full URL stays at debug level.
            MyCenterLog.error(TAG, "query \"" + query + "\" error: IOException.");
            throw e;
        }
    }
}
