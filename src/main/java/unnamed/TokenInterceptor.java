/*
 * Keeps the access token of authenticated HTTP requests in both the Authorization header and the
 * JSON body's accessToken field. Requests with a noAuthReq header of true, or made in guest mode,
 * pass through unchanged. Otherwise the token is read from the body, or fetched from TokenManager
 * when the body has none, and written into the request. A pending refresh, a 401 response, or a
 * body whose resultCode is "5" leads to one synchronous refresh and a second proceed with the
 * rebuilt request.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.hms.framework.network.restclient.proxy.new2old.ProxyRequestBody;
import com.huawei.hms.network.base.common.Headers;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.mycenter.accountkit.export.AccountHelper;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.JsonHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RouterService
public class TokenInterceptor extends Interceptor {

    private static final String TAG = "TokenInterceptor";

    private static final String FIELD_RESULT_CODE = "resultCode";
    private static final String HEADER_NAME_TOKEN = "Authorization";
    private static final String HEADER_VALUE_TOKEN_PREFIX = "Bearer ";

    /**
     * Removes any existing Authorization header before adding, so the request carries exactly one
     * Bearer value; for example, token abc gives "Bearer abc".
     */
    private Request.Builder buildTokenRequestBuilder(Request request, String accessToken) {
        return request
            .newBuilder()
            .removeHeader(HEADER_NAME_TOKEN)
            .addHeader(HEADER_NAME_TOKEN,
                HEADER_VALUE_TOKEN_PREFIX + accessToken);
    }

    /**
     * Converts the body to the legacy request-body type to read its raw bytes, then parses them as
     * JSON. Returns an empty string when there is no body or the parsed body is not a JSON object.
     */
    private String getOldAccessToken(Request request) {
        final RequestBody body = request.getBody();
        String token = "";
        if (body != null) {
            com.huawei.hms.framework.network.restclient.hwhttp.RequestBody oldRequestBody =
                ProxyRequestBody.requestBody2Old(body);

            Object parsedBody = JsonHelper.parseBytes(oldRequestBody.body());
            if (parsedBody instanceof JsonObject) {
                token = ((JsonObject) parsedBody).getString("accessToken");
            }
        }
        return token;
    }

    /**
     * Only a resultCode equal to the string "5" counts as expired. A null object or a parse
     * failure, which is logged, yields false, so the response is passed on as is.
     */
    private boolean isTokenExpired(String jsonString) {
        try {
            JsonObject jsonObject = JsonParser.parseObject(jsonString);
            if (jsonObject != null) {
                return "5".equals(jsonObject.getString(FIELD_RESULT_CODE));
            }
        } catch (JsonException e) {
            MyCenterLog.error(TAG, "isTokenExpired, parse object error");
        }
        return false;
    }

    /**
     * When the body parses to a JSON object, its accessToken field is overwritten and the object
     * is re-serialized as a new JSON request body. Bodies that are missing or not JSON objects get
     * only the header change.
     */
    private Request resetRequestToken(Request oldRequest, String token) {
        MyCenterLog.error(TAG, "resetToken, rebuild request with new token");
        final RequestBody body = oldRequest.getBody();

        final Request.Builder builder;
        if (body != null) {
            com.huawei.hms.framework.network.restclient.hwhttp.RequestBody oldRequestBody =
                    ProxyRequestBody.requestBody2Old(body);

            Object parsedBody = JsonHelper.parseBytes(oldRequestBody.body());
            if (parsedBody instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) parsedBody;
                jsonObject.put("accessToken", token);
                final RequestBody newBody = RestClientUtil.createJsonRequestBody(JsonHelper.toJsonString(parsedBody));
                builder = buildTokenRequestBuilder(oldRequest, token).requestBody(newBody);
            } else {
                builder = buildTokenRequestBuilder(oldRequest, token);
            }
        } else {
            builder = buildTokenRequestBuilder(oldRequest, token);
        }
        return builder.build();
    }

    /**
     * In guest mode no refresh is attempted. The refreshed token is applied only when it is
     * non-empty and differs from the old one; otherwise the original request is returned, so the
     * retry reuses the same token.
     */
    private Request resetToken(Request oldRequest, String oldToken) {
        MyCenterLog.info(TAG, "freshTokenSync, before");
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.info(TAG, "freshTokenSync, isGuestMode return originalRequest.");
            return oldRequest;
        }
        final String newToken = TokenManager.refreshTokenSync(oldToken);
        MyCenterLog.info(TAG, "freshTokenSync, after");
        final boolean needToReset = !TextUtils.isEmpty(newToken) && !newToken.equals(oldToken);
        if (needToReset) {
            return resetRequestToken(oldRequest, newToken);
        } else {
            MyCenterLog.error(TAG, "resetToken, get new token fail, return original request");
            return oldRequest;
        }
    }

    @Override
    public Response<ResponseBody> intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final Map<String, List<String>> headers = originalRequest.getHeaders();
        // An empty map stands in when the request has no headers. The flag is set only when the
        // noAuthReq value parses as true, ignoring case.
        final boolean isNoAuthReq = Boolean.parseBoolean(
                Headers.of(headers == null ? new HashMap<>() : headers).get("noAuthReq"));

        if (isNoAuthReq || AccountHelper.isGuestMode()) {
            return chain.proceed(originalRequest);
        }
        Request currentRequest = chain.request();
        String oldAccessToken = getOldAccessToken(currentRequest);

        if (TextUtils.isEmpty(oldAccessToken)) {
            // If cannot get token from body, get new token.
            oldAccessToken = TokenManager.refreshTokenSync("");
            currentRequest = resetRequestToken(currentRequest, oldAccessToken);
        } else {
            // A token found in the body is mirrored into the Authorization header before the first
            // attempt.
            currentRequest = buildTokenRequestBuilder(currentRequest, oldAccessToken).build();
        }
        // When TokenManager reports that a refresh is needed, the first attempt is skipped and the
        // request is sent once with a refreshed token.
        boolean shouldSkipProcess = TokenManager.needsRefresh();

        if (shouldSkipProcess) {
            return chain.proceed(resetToken(currentRequest, oldAccessToken));
        }
        Response<ResponseBody> response = chain.proceed(currentRequest);

        // The 401 response is closed before the retry to release its resources. In guest mode it
        // is returned untouched instead.
        if (401 == response.getCode()) {
            MyCenterLog.error(TAG, "intercept, session timeout: response code is 401");
            if (AccountUtils.isGuestMode()) {
                MyCenterLog.error(TAG, "intercept, response code is 401 but is guest mode return err.");
                return response;
            }
            response.close();
            return chain.proceed(resetToken(currentRequest, oldAccessToken));
        }

        final ResponseBody convertedBody;
        if (response.isSuccessful()) {
            convertedBody = response.getBody();
        } else {
            convertedBody = response.getErrorBody();
        }

        // The bytes are read once and later reattached with replaceResponseBody, so the caller
        // still gets a readable body after the resultCode check.
        final byte[] bytes = convertedBody.bytes();
        if (isTokenExpired(RestClientUtil.bytesToString(bytes))) {
            MyCenterLog.error(TAG, "intercept, is token expired");
            if (AccountUtils.isGuestMode()) {
                MyCenterLog.error(TAG, "intercept, is token expired but is guest mode return err.");
                return RestClientUtil.replaceResponseBody(response, bytes);
            }
            // Only one retry is made, and its response is returned without being checked again.
            return chain.proceed(resetToken(currentRequest, oldAccessToken));
        }
        return RestClientUtil.replaceResponseBody(response, bytes);
    }
}
