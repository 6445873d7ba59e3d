/*
 * Router interceptor that only handles the /medalinfo path and passes every other path on with
 * onNext. For a match it asks the medal-detail API for the medal named by the request's medalid,
 * then rewrites the request URI in the response callback. A status of "0" with medal info leads to
 * the medal webview route with a bundle carrying the medal id, a light flag, the H5 URL and an
 * optional need-back flag. Any other outcome leads to the medal list. Both routes end with
 * onComplete(301).
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.request.MedalDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.MedalDetailResponse;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * 勋章路由拦截器：/medalinfo 跳转到勋章详情页，失败时跳转到勋章列表
 *
 */
public class MedalInterceptor implements UriInterceptor {
    private static final String TAG = "MedalInterceptor";

    /**
     * One API instance serves every request this interceptor handles.
     */
    private final MedalDetailApi requester = new MedalDetailApi();

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        if (!"/medalinfo".equals(request.getUri().getPath())) {
            callback.onNext();
            return;
        }
        // The first lambda fills the outgoing request with the medalid parameter; the second
        // receives the response and decides the route.
        requester.queryData(2, (MedalDetailRequest req) -> {
            String medalId = UriSafeUtil.getSafeParameterFromRequest(request, "medalid");
            req.setMedalID(medalId);
        }, (MedalDetailResponse response) -> handleDetailResponse(request, callback, response));
    }

    private void handleDetailResponse(RouteRequest request, UriCallback callback, MedalDetailResponse response) {
        // Any status other than "0" goes to the medal list without reading the body.
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.warn(TAG, "MedalDetailHandler, onFailed.");
            redirectToMedalList(request, callback);
            return;
        }
        openMedalDetail(request, callback, response);
    }

    private void openMedalDetail(RouteRequest request, UriCallback callback, MedalDetailResponse resp) {
        if (resp == null || resp.getMedalInfo() == null) {
            MyCenterLog.info(TAG, "toMedalsDetail, onSuccess, but campaigninfo or medalinfo is null", false);
            redirectToMedalList(request, callback);
            return;
        }
        MyCenterLog.info(TAG, "toMedalsDetail, onSuccess.", false);

        MedalInfo medalInfo = resp.getMedalInfo();
        UserMedalInfo userMedalInfo = resp.getUserMedalInfo();
        // True only when user medal info exists and its status is 1 or 3.
        boolean isLight = userMedalInfo != null && (1 == userMedalInfo.getStatus()
                || 3 == userMedalInfo.getStatus());

        String clientUrlWithParams = medalInfo.getH5URLWithLocale(LanguageUtil.getLocaleTag());
        String queryString = request.getUri().getQuery();
        if (queryString == null) {
            queryString = "";
        }
        // The original query is appended with "?" or "&" as needed, e.g. "page?lang=en" plus
        // "medalid=5" becomes "page?lang=en&medalid=5"; with no query only the separator is added.
        String separator = clientUrlWithParams.contains("?") ? "&" : "?";
        clientUrlWithParams += separator + queryString;

        Bundle bundle = new Bundle();
        bundle.putString("js_id_string", medalInfo.getMedalID());
        bundle.putBoolean("js_is_light", isLight);
        // The need-back flag is set only for from-type 1, as 1 unless the parameter is empty or
        // "0".
        if (1 == RouterUtils.getFromType(request)) {
            String needBackParam = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            boolean needBack = !TextUtils.isEmpty(needBackParam) && !"0".equals(needBackParam);
            bundle.putInt("extra_third_invoke_need_back", needBack ? 1 : 0);
        }
        bundle.putString("medalurl", clientUrlWithParams);
        request.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);

        String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
        Uri newUri = Uri.parse("hwmycenter://com.huawei.mycenter/webview/medal?from=" + from);
        request.setUri(newUri);
        callback.onComplete(301);
    }

    /**
     * Builds the medal-list URI, keeping from and adding needback only when it is non-empty.
     */
    private void redirectToMedalList(RouteRequest request, UriCallback callback) {
        Uri uri = request.getUri();
        String from = UriSafeUtil.getSafeParameter(uri, "from");
        String url = "hwmycenter://com.huawei.mycenter/medallist?from=" + from;
        String needBackString = UriSafeUtil.getSafeParameter(uri, "needback");
        if (!TextUtils.isEmpty(needBackString)) {
            url += "&needback=" + UriSafeUtil.getSafeParameter(uri, "needback");
        }
        Uri medalListUri = Uri.parse(url);
        request.setUri(medalListUri);
        callback.onComplete(301);
    }
}
