/*
 * Rewrites router requests for mall paths into a request for an in-app H5 page. intercept maps the
 * request path to a configurable relative URL template and fills the template's {name}
 * placeholders from the request's query parameters. It then asks GrsUtil asynchronously for a base
 * URL. GrsCallback prepends that base, wraps the result in an h5page URI set on the request, and
 * resumes the chain. Every outcome, including an unknown path or a failed lookup, ends in
 * responder.onNext(), so the route always continues and only its URI may change.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

public class MallInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest router, @NonNull UriCallback responder) {
        Uri uri = router.getUri();
        String url = getUrl(uri);
        // An unknown or empty path yields an empty URL, so the request continues with its original
        // URI.
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.warn("MallInterceptor", "intercept, getUrl, remote and local uriValue is all empty");
            responder.onNext();
            return;
        }

        // Missing parameters become empty strings. For example, /mall/myOrder with status=2 gives
        // "...myOrder?status=2&hwmcfullscreen=1", and without status it gives
        // "...myOrder?status=&hwmcfullscreen=1". Placeholders that a template lacks leave it
        // unchanged.
        url = url.replace(wrapPlaceholder("cateID"), getUriParam(uri, "cateID"))
                .replace(wrapPlaceholder("goodsID"), getUriParam(uri, "goodsID"))
                .replace(wrapPlaceholder("spuID"), getUriParam(uri, "spuID"))
                .replace(wrapPlaceholder("skuID"), getUriParam(uri, "skuID"))
                .replace(wrapPlaceholder("status"), getUriParam(uri, "status"))
                .replace(wrapPlaceholder("orderID"), getUriParam(uri, "orderID"));

        // The callback carries the filled template; the base value returned by the lookup is
        // concatenated in front of it.
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter",
                new GrsCallback(router, responder, url));
    }

    private String wrapPlaceholder(String value) {
        return "{" + value + "}";
    }

    private String getUriParam(Uri uri, String param) {
        String safeParameter = UriSafeUtil.getSafeParameter(uri, param);
        // Null becomes empty because String.replace throws on a null replacement.
        return (safeParameter == null) ?  "" : safeParameter;
    }

    private String getUrl(Uri uri) {
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            MyCenterLog.warn("MallInterceptor", "getUrl, path is empty");
            return "";
        }

        // urlKey names the client config entry for the path, and url is the built-in template
        // passed along with it.
        String url = "";
        String urlKey = "";
        switch (path) {
            case "/mall/homepage":
                urlKey = "mallHomepage";
                url = "mc-action-list/member-mall/homepage?hwmcfullscreen=1";
                break;
            case "/mall/myOrder":
                urlKey = "mallMyOrder";
                url = "mc-action-list/member-mall/myOrder?status={status}&hwmcfullscreen=1";
                break;
            case "/mall/goodsCategory":
                urlKey = "mallGoodsCategory";
                url = "mc-action-list/member-mall/categoryList?categoryId={cateID}&hwmcfullscreen=1";
                break;
            case "/mall/goodsDetails":
                urlKey = "mallGoodsDetails";
                url = "mc-action-list/member-mall/productDetail?goodsId={goodsID}&spuID={spuID}&skuID={skuID}&hwmcfullscreen=1";
                break;
            case "/mall/orderDetails":
                urlKey = "mallOrderDetails";
                url = "mc-action-list/member-mall/orderDetail/{orderID}?hwmcfullscreen=1";
                break;
            default:
                break;
        }
        // Unmatched paths leave urlKey empty and return "" without consulting ClientCfgService.
        return TextUtils.isEmpty(urlKey) ? ""  : ClientCfgService.getClientCfgData(urlKey, url);
    }

    /**
     * Holds the request, the responder and the filled template until the asynchronous lookup
     * answers.
     */
    private static class GrsCallback implements GrsUrlQueryCallback {
        private final RouteRequest router;

        private final UriCallback responder;

        private final String urlTemplate;

        private GrsCallback(@NonNull RouteRequest router, @NonNull UriCallback responder, String url) {
            this.router = router;
            this.responder = responder;
            this.urlTemplate = url;
        }

        @Override
        public void onCallBackFail(int code) {
            // A failed lookup leaves the request's original URI in place.
            MyCenterLog.warn("MallInterceptor", "ayncGetGrsUrl, onCallBackFail:" + code);
            responder.onNext();
        }

        @Override
        public void onCallBackSuccess(String value) {
            // An empty base value also leaves the URI untouched, but onNext below still runs.
            if (TextUtils.isEmpty(value)) {
                MyCenterLog.warn("MallInterceptor", "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is empty");
            } else {
                String needBack = UriSafeUtil.getSafeParameterFromRequest(router, "needback");
                // needback defaults to "0" when absent, and from is copied as given. The url
                // parameter is the base value followed directly by the template, e.g. B +
                // "mc-action-list/member-mall/homepage?hwmcfullscreen=1". Uri.Builder encodes it
                // as a query value.
                Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon()
                        .appendQueryParameter("needback", TextUtils.isEmpty(needBack) ? "0" : needBack)
                        .appendQueryParameter("from", UriSafeUtil.getSafeParameterFromRequest(router, "from"))
                        .appendQueryParameter("url", value.concat(urlTemplate))
                        .build();
                router.setUri(uri);
            }

            // Runs whether or not the URI was replaced.
            responder.onNext();
        }
    }
}
