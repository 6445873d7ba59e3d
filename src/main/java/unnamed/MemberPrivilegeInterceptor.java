/*
 * Routes requests whose path is /memberPrivilege by asking GrsHelper asynchronously for a base URL
 * and handing the answer to MemberPrivilegeCallback. That callback rewrites the request URI and
 * completes the chain with 301, while every other path simply continues with onNext. On failure
 * the target becomes the main page; on success it becomes an h5page link wrapping the built
 * privilege URL.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * 会员特权拦截 校验该URL是否存在，
 */
public class MemberPrivilegeInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        // Only an exact path match is handled here; completion then happens later inside the
        // callback, not in this method.
        if ("/memberPrivilege".equals(request.getUri().getPath())) {
            GrsHelper.asyncGetGrsUrl("com.huawei.mycenter", "mycenter", new MemberPrivilegeCallback(request, callback));
        } else {
            callback.onNext();
        }
    }

    private static class MemberPrivilegeCallback implements GrsUrlQueryCallback {
        private RouteRequest request;
        private UriCallback callback;

        public MemberPrivilegeCallback(RouteRequest request,UriCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onCallBackFail(int errorCode) {
            MyCenterLog.info("MemberPrivilegeInterceptor", "get url fail, goto mainpage: " + errorCode);
            // The request's from parameter is carried over onto the fallback main page URI.
            request.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from=" +
                    UriSafeUtil.getSafeParameterFromRequest(request, "from")));
            callback.onComplete(301);
        }

        @Override
        public void onCallBackSuccess(String baseUrl) {
            MyCenterLog.info("MemberPrivilegeInterceptor", "get url success");
            String url = baseUrl + SysCfgManager.getInstance().getMemberPrivilegeUrl();
            String query = request.getUri().getQuery();
            if (query == null) {
                query = "";
            }
            // If the configured URL already has a query, the request query is joined with &, else
            // with ?; e.g. url .../vip?a=1 and query b=2 give .../vip?a=1&b=2, and an empty query
            // leaves a trailing separator.
            String pager = url.contains("?") ? "&" : "?";
            query = pager + query;
            String backParam = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            // The full target URL travels as an encoded url parameter, and needback falls back to
            // 0 when the request has none.
            Uri notFoundUri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon()
                    .appendQueryParameter("from", "com.huawei.mycenter")
                    .appendQueryParameter("url", url + query)
                    .appendQueryParameter("needback", TextUtils.isEmpty(backParam) ? "0" : backParam).build();
            request.setUri(notFoundUri);
            callback.onComplete(301);
        }
    }
}
