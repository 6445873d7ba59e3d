/*
 * Routes requests for the /h5common path to an H5 page by resolving a URL from a key and rewriting
 * the request URI; every other path passes straight on. intercept reads urlKey and queryUrl. When
 * queryUrl is "1", client configuration is fetched first and its value is preferred; otherwise
 * UrlConfig supplies the URL. handleUrl then asks GrsUtil for a base address asynchronously, and
 * GrsUrlCallback builds the final h5page URI. On any failure the chain continues with the request
 * left unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.util.UriSafeUtil;

public class H5CommonInterceptor implements UriInterceptor {

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback chain) {
        RouteRequest routeRequest = request;
        // Exact match on the URI path; any other path, including a null one, takes the else
        // branch.
        if (TextUtils.equals("/h5common", routeRequest.getUri().getPath())) {
            MyCenterLog.info("H5CommonInterceptor", "h5common, intercept");
            String urlKey = UriSafeUtil.getSafeParameterFromRequest(routeRequest, "urlKey");
            MyCenterLog.info("H5CommonInterceptor", "urlKey=" + urlKey);

            // An empty urlKey falls through to the single chain.onNext() at the end.
            if (TextUtils.isEmpty(urlKey)) {
                MyCenterLog.error("H5CommonInterceptor", "urlKey isEmpty, onNext");
            }else {
                String queryUrl = UriSafeUtil.getSafeParameterFromRequest(routeRequest, "queryUrl");
                MyCenterLog.info("H5CommonInterceptor", "queryUrl=" + queryUrl);
                // Only the exact string "1" triggers the client-config lookup; a missing or
                // different value uses the UrlConfig mapping directly.
                if ("1".equals(queryUrl)) {
                    MyCenterLog.info("H5CommonInterceptor", "getUrlFromClientCfg" + urlKey);
                    this.getUrlFromClientCfg(routeRequest, chain, urlKey);
                } else {
                    MyCenterLog.info("H5CommonInterceptor", "get Url From UrlConfig, urlKey=" + urlKey);
                    String url = UrlConfig.getInstance().getUrl(urlKey);
                    this.handleUrl(routeRequest, chain, urlKey, url);
                }
                // The branches above call chain.onNext() themselves, some asynchronously. Falling
                // through would continue the chain a second time.
                return;
            }
        } else {
            MyCenterLog.info("H5CommonInterceptor", "not h5common, onNext");
        }

        chain.onNext();
    }

    /**
     * Every path ends in exactly one chain.onNext(), made either here or in GrsUrlCallback.
     */
    private void handleUrl(@NonNull RouteRequest request, @NonNull UriCallback chain, String urlKey, String url) {
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.error("H5CommonInterceptor", "url isEmpty, onNext, urlKey=" + urlKey);
            chain.onNext();
        } else {
            MyCenterLog.info("H5CommonInterceptor", "url is not Empty, handleUrl, urlKey=" + urlKey);
            // The configured URL travels inside the callback until the base address arrives, so
            // the redirect is built only after the asynchronous lookup.
            GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new H5CommonInterceptor.GrsUrlCallback(request, chain, url));
        }

    }

    private void getUrlFromClientCfg(@NonNull RouteRequest request, @NonNull UriCallback chain, String urlKey) {
        // Both callbacks end in handleUrl, so a failed fetch still falls back to UrlConfig instead
        // of stopping the request.
        ClientCfgRepository.fetchClientCfg(null, new ClientCfgCallback() {
            @Override
            public void onError(String errCode, String message) {
                MyCenterLog.error("H5CommonInterceptor", "getClientCfg onFailed, errCode=" + errCode + " message=" + message);
                MyCenterLog.info("H5CommonInterceptor", "get Url From UrlConfig, urlKey=" + urlKey);
                String url = UrlConfig.getInstance().getUrl(urlKey);
                H5CommonInterceptor.this.handleUrl(request, chain, urlKey, url);
            }

            @Override
            public void onSuccess() {
                MyCenterLog.info("H5CommonInterceptor", "getClientCfg onSuccess");
                // The empty default treats a missing key like an empty value, which triggers the
                // UrlConfig fallback below.
                String url = ClientCfgService.getClientCfgData(urlKey, "");
                if (TextUtils.isEmpty(url)) {
                    MyCenterLog.error("H5CommonInterceptor", "ClientCfg Url isEmpty, get Url From UrlConfig, urlKey=" + urlKey);
                    url = UrlConfig.getInstance().getUrl(urlKey);
                } else {
                    MyCenterLog.info("H5CommonInterceptor", "ClientCfg Url is not Empty, urlKey=" + urlKey);
                }
                H5CommonInterceptor.this.handleUrl(request, chain, urlKey, url);
            }
        });
    }

    /**
     * Joins the GRS base address with the configured path and the request query, then redirects to the H5 page.
     */
    private static class GrsUrlCallback implements GrsUrlQueryCallback {
        /**
         * Not final: onCallBackSuccess appends the request query to it in place.
         */
        private String url;
        private final RouteRequest request;
        private final UriCallback chain;

        private GrsUrlCallback(@NonNull RouteRequest request, @NonNull UriCallback chain, String url) {
            this.request = request;
            this.chain = chain;
            this.url = url;
        }

        @Override
        public void onCallBackFail(int result) {
            // A failed lookup continues the chain with the original /h5common URI.
            MyCenterLog.error("H5CommonInterceptor", "ayncGetGrsUrl, onCallBackFail:" + result);
            this.chain.onNext();
        }

        @Override
        public void onCallBackSuccess(String grsValue) {
            // An empty base address leaves the request URI untouched.
            if (TextUtils.isEmpty(grsValue)) {
                MyCenterLog.error("H5CommonInterceptor", "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is empty, onNext");
            } else {
                MyCenterLog.info("H5CommonInterceptor", "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is not empty, continue");
                // Example: url "/act/page?a=1" with query "b=2" gives "/act/page?a=1&b=2", and url
                // "/act/page" gives "/act/page?b=2". A null query becomes "", which leaves a bare
                // trailing "?" or "&".
                String query = this.request.getUri().getQuery();
                if (query == null) {
                    query = "";
                }

                String join = this.url.contains("?") ? "&".concat(query) : "?".concat(query);
                this.url = this.url.concat(join);
                String needBack = UriSafeUtil.getSafeParameterFromRequest(this.request, "needback");
                String from = UriSafeUtil.getSafeParameterFromRequest(this.request, "from");
                // needback defaults to "0" when absent, and from is passed as read. url is the GRS
                // base address followed by the configured path and query. Uri.Builder encodes each
                // value.
                Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon().appendQueryParameter("needback", TextUtils.isEmpty(needBack) ? "0" : needBack).appendQueryParameter("from", from).appendQueryParameter("url", grsValue.concat(this.url)).build();
                this.request.setUri(uri);
            }

            this.chain.onNext();
        }
    }
}
