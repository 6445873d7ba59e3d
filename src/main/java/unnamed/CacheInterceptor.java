/*
 * Adds a file-cache fallback to network calls, driven by request headers. intercept throws
 * ConnectException when no active network is available, before the request is sent. Otherwise it
 * proceeds down the chain and hands the result, or null if proceed threw an IOException, to
 * getRealResponse. getRealResponse reads the headers canUseCache, cacheDataKey, canReturnCache,
 * cacheExpiresTime and needEncrypt, and decides whether to store the body, swap in cached data or
 * leave the response alone. getCacheData builds a substitute response from the cache entry under
 * cacheDataKey.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.network.base.common.Headers;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RouterService
public class CacheInterceptor extends Interceptor {
    private static final String TAG = "CacheInterceptor";

    @Nullable
    private Response<ResponseBody> getCacheData(boolean canReturnCache,
                                                @Nullable Response<ResponseBody> response,
                                                @NonNull String cacheDataKey) {
        // The response passed in is returned as is, which may be null; on the IOException path a
        // null makes intercept rethrow the original exception.
        if (!canReturnCache) {
            MyCenterLog.info(TAG, "request failed，but cannot return cache data");
            return response;
        }

        // A missing entry, empty data or data that is not valid JSON all fall through to returning
        // the original response unchanged.
        CacheEntry cacheValue = FileCacheUtil.getCachedInfo(cacheDataKey);
        if (cacheValue != null) {
            String cachedData = cacheValue.getData();
            if (!TextUtils.isEmpty(cachedData)) {
                try {
                    JSONObject jsonObject = new JSONObject(cachedData);
                    // Flags the rebuilt body so consumers can tell cached data from a live result.
                    jsonObject.put("isCacheData", true);
                    response = RestClientUtil.buildCacheResponse(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
                    MyCenterLog.info(TAG, "request failed，return cache data");
                } catch (JSONException e) {
                    MyCenterLog.info(TAG, "rebuildResponse occur JSONException");
                }
            }
        }
        return response;
    }

    @Nullable
    private Response<ResponseBody> getRealResponse(Headers requestHead,
                                                   @Nullable Response<ResponseBody> response) throws IOException {
        // Caching is opt-in: an absent or unparsable header counts as false, and the response
        // passes through untouched.
        boolean canUseCache = StringParseUtil.parseBoolean(requestHead.get("canUseCache"), false);
        if (!canUseCache) {
            return response;
        }

        String cacheDataKey = requestHead.get("cacheDataKey");
        if (TextUtils.isEmpty(cacheDataKey)) {
            return response;
        }
        // Unlike canUseCache, this defaults to true, so a cacheable request may fall back to cache
        // unless it sets the header to false.
        boolean canReturnCache = StringParseUtil.parseBoolean(requestHead.get("canReturnCache"), true);
        // A null response means proceed threw; a non-successful status is handled the same way.
        if (response == null || !response.isSuccessful()) {
            return getCacheData(canReturnCache, response, cacheDataKey);
        }

        // Reading bytes() consumes the body, so the response is rebuilt from the same bytes before
        // it is returned; otherwise downstream code would find the body already read.
        byte[] bytes = response.getBody().bytes();
        String json = RestClientUtil.bytesToString(bytes);
        BaseResponse common = JsonUtil.parseObjectAs(json, CommonResponse.class);
        response = RestClientUtil.replaceResponseBody(response, bytes);
        // A body that does not parse as CommonResponse leaves both the cache and the response
        // untouched.
        if (common != null) {
            if (common.isSuccess()) {
                // The write runs asynchronously, with defaults of 600000 for the expiry value and
                // true for encryption when the headers are missing.
                FileCacheUtil.updateAsync(cacheDataKey, json,
                        StringParseUtil.parseLong(requestHead.get("cacheExpiresTime"), 600000L),
                        StringParseUtil.parseBoolean(requestHead.get("needEncrypt"), true));
                MyCenterLog.info(TAG, "save cache data");
            } else if ("5".equals(common.getResultCode())) {
                MyCenterLog.info(TAG, "AT AUTH failed return cache data");
                response = getCacheData(canReturnCache, response, cacheDataKey);
            } else {
                FileCacheUtil.hasCache(cacheDataKey);
                MyCenterLog.info(TAG, "remove cache data");
            }
        }
        return response;
    }

    @Override
    public Response<ResponseBody> intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (NetworkUtils.isActiveNetworkNotAvailable()) {
            MyCenterLog.info(TAG, "isActiveNetworkNotAvaliable");
            throw new ConnectException();
        }

        // Null headers are replaced by an empty map, so Headers.of always receives a map and the
        // header lookups find nothing.
        Map<String, List<String>> headers = request.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        Headers requestHead = Headers.of(headers);
        Response<ResponseBody> response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            MyCenterLog.info(TAG, "Exception: IOException | HttpException");
            // A cached response is returned in place of the failure; without one the IOException
            // propagates.
            response = getRealResponse(requestHead, null);
            if (response == null) {
                throw e;
            }
            return response;
        }
        return getRealResponse(requestHead, response);
    }
}
