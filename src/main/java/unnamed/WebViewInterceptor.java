/*
 * Turns router requests whose path names a web page into the web URL for that page, or redirects
 * them to a native fallback page. intercept stores the callback, reduces the needback query
 * parameter to 0 or 1, and picks a handler by URI path. Most handlers run an asynchronous base-URL
 * lookup (getGrsUrl or ayncGetGrsUrl), then append a page path taken from a built-in default or
 * from remote config. They set the result as the request URI and continue with onNext. A failed
 * lookup, a missing input or a disabled feature instead redirects with 301 to a fallback page, or
 * ends the route with 404. The only shared mutable state is routerCallback, which the async
 * handlers copy into a local before their lookup starts; extras for the page travel in a Bundle
 * stored on the request under INTENT_EXTRA.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * The router calls intercept for each matching request. Apart from constants, the instance keeps
 * only the callback of the latest call.
 */
public class WebViewInterceptor implements UriInterceptor {

    private static final String TAG = "WebViewInterceptor";

    /**
     * Key for the Bundle of page extras on the request. Handlers read it with getField and store a
     * new one with putField.
     */
    private static final String INTENT_EXTRA = "com.huawei.mycenter.router.activity.intent_extra";

    /**
     * Used both as the key read from the task extras bundle and as the query parameter name added
     * to the task URL.
     */
    private static final String TASK_TYPE = "taskType";

    /**
     * Every handler that sets this key stores an empty string under it.
     */
    private static final String ANIMAT_LAYOUT_ID = "animat_layout_id";

    /**
     * Holds the 0-or-1 needBack value computed in intercept. It is written only when
     * RouterUtils.getNeedBackFlag(request) returns 1.
     */
    private static final String EXTRA_THIRD_INVOKE_NEED_BACK = "extra_third_invoke_need_back";

    /**
     * The fallback page constants already carry a query, so every builder appends further
     * parameters with '&' rather than '?'.
     */
    private static final String PAGE_MAIN = "hwmycenter://com.huawei.mycenter/mainpage?tab=find";

    private static final String PAGE_HOME = "hwmycenter://com.huawei.mycenter/mainpage?tab=home";

    /**
     * Already includes needback=1, so the task fallback adds only from.
     */
    private static final String PAGE_TASK_GUIDE_MAIN = "hwmycenter://com.huawei.mycenter/mainpage?tab=task-guide&needback=1";

    private static final String MY_COUPON_LIST = "hwmycenter://com.huawei.mycenter/mycouponlist?needback=1";

    /**
     * Remote config keys. Each one falls back to a built-in path template whose placeholder words
     * are replaced by request parameters.
     */
    private static final String COUPON_DETAIL = "couponDetail";

    private static final String CARD_DETAIL = "cardDetail";

    /**
     * Appears only in the log messages of the course index handler.
     */
    private static final String COURSE_INDEX = "COURSE_INDEX";

    /**
     * Set on every intercept call. Each async handler copies it into a local before its lookup,
     * so its result completes the request that started it.
     */
    private UriCallback routerCallback;
    private void jumpToFindTab(RouteRequest request){
        Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                UriSafeUtil.getSafeParameterFromRequest(request, "from"));
        request.setUri(uri);
        routerCallback.onComplete(301);
    }

    /**
     * Same as the find-tab redirect but targets the home tab. intercept uses it for every path it
     * does not recognise, including an empty one.
     */
    private void jumpToHomeTab(RouteRequest request){
        Uri uri = Uri.parse(PAGE_HOME + "&needback=1&from=" +
                UriSafeUtil.getSafeParameterFromRequest(request, "from"));
        request.setUri(uri);
        routerCallback.onComplete(301);
    }

    /**
     * Takes the target from the taskurl entry of the INTENT_EXTRA bundle, not from the URI. With a
     * URL it continues via onNext. Without the bundle or without taskurl it redirects with 301 to
     * returnPage, which intercept chooses per path.
     */
    private void jumpToTaskDetail(RouteRequest request , String returnPage){
        MyCenterLog.debug(TAG, "jump to taskdetail H5.");
        Bundle taskdetailBundle = request.getField(Bundle.class, INTENT_EXTRA);
        String taskurl = null;
        String taskType = null;
        if (null != taskdetailBundle) {
            taskurl = taskdetailBundle.getString("taskurl");
            taskType = taskdetailBundle.getString(TASK_TYPE);
        }
        if (taskurl != null) {
            Uri uri = null;
            // appendQueryParameter picks '?' or '&' and encodes the value. A taskurl with no query
            // and taskType 2 ends with ?taskType=2, while one with a query gains &taskType=2. An
            // empty or missing taskType leaves the URL as given.
            if (!TextUtils.isEmpty(taskType)) {
                uri = Uri.parse(taskurl).buildUpon().appendQueryParameter(TASK_TYPE, taskType).build();
            } else {
                uri = Uri.parse(taskurl);
            }
            request.setUri(uri);
            // The extras bundle is left on the request as it was, so the task page receives it
            // unchanged.
            routerCallback.onNext();
        } else {
            MyCenterLog.warn(TAG, "taskUrl is null, jump to community mainpage");
            // Both returnPage values passed in by intercept already hold a query, so from is added
            // with '&'.
            Uri uri = Uri.parse(returnPage + "&from=" +
                    UriSafeUtil.getSafeParameterFromRequest(request, "from"));
            request.setUri(uri);
            routerCallback.onComplete(301);
        }
    }

    /**
     * Copies routerCallback into a local before the asynchronous lookup, so a later intercept call
     * that replaces the field does not take this request's result. A failed lookup redirects to
     * the coupon list with 301. A successful one builds the detail page URL under the returned
     * base.
     */
    private void jumpToCouponDetail(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        RestClientUtil.getGrsUrl(
                "com.huawei.mycenter",
                "WebViewInterceptor",
                "mycenter",
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackFail(int resultCode) {
                        MyCenterLog.warn("WebViewInterceptor", "not support couponDetail. jump to MY_COUPON_LIST .");
                        Uri uri = Uri.parse(MY_COUPON_LIST + "&from=" +
                                UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                        request.setUri(uri);
                        routerCallback.onComplete(301);
                    }

                    @Override
                    public void onCallBackSuccess(String urlResult) {
                        MyCenterLog.info("WebViewInterceptor", "jump2coupDetailInWebview getGrsUrl onCallBackSuccess");
                        // 公共部分 参数Bundle
                        Bundle bundle = new Bundle();
                        // needBack reaches the page only when RouterUtils.getNeedBackFlag also
                        // reports 1. Otherwise the key is left out of the bundle.
                        if (RouterUtils.getNeedBackFlag(request) == 1) {
                            bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                        }
                        bundle.putString(ANIMAT_LAYOUT_ID, "");
                        // getClientCfgData receives the built-in template as its default. A null
                        // result ends the handler after logging.
                        String couponDetailUri = ClientCfgService.getClientCfgData(COUPON_DETAIL,
                                "mc-action-list/welfare-center/couponDetail/uniqueID?hwmcfullscreen=1");
                        if (couponDetailUri == null) {
                            MyCenterLog.warn("WebViewInterceptor", "jump2coupDetailInWebview getPath is null");
                            return;
                        }
                        String uniqueID = UriSafeUtil.getSafeParameterFromRequest(request, "uniqueID");
                        // The whole incoming query is appended after a '?', or after '&' when the
                        // path already has a query, so every original parameter also reaches the
                        // page. A URI without a query adds nothing.
                        String query = request.getUri().getQuery();
                        String safeQuery = query != null ? (couponDetailUri.contains("?") ? "&" : "?") + query : "";
                        // Example: base B, uniqueID 42 and incoming query uniqueID=42&from=x give
                        // B +
                        // mc-action-list/welfare-center/couponDetail/42?hwmcfullscreen=1&uniqueID=42&from=x.
                        // String.replace swaps every literal occurrence of uniqueID in the
                        // template.
                        Uri uri = Uri.parse(urlResult
                                + couponDetailUri.replace("uniqueID", uniqueID)
                                + safeQuery);
                        request.setUri(uri);
                        // The new bundle is stored before onNext, so the next step sees the page
                        // extras.
                        request.putField(INTENT_EXTRA,bundle);
                        routerCallback.onNext();
                    }
                });
    }

    /**
     * Mirrors the coupon detail flow, with a template holding two placeholders and the same
     * coupon-list fallback when the lookup fails.
     */
    private void jumpToCardDetail(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        RestClientUtil.getGrsUrl(
                "com.huawei.mycenter",
                "WebViewInterceptor",
                "mycenter",
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackFail(int resultCode) {
                        MyCenterLog.warn("WebViewInterceptor", "not support cardDetail . jump to MY_COUPON_LIST .");
                        Uri uri = Uri.parse(MY_COUPON_LIST + "&from=" +
                                UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                        request.setUri(uri);
                        routerCallback.onComplete(301);
                    }

                    @Override
                    public void onCallBackSuccess(String urlResult) {
                        MyCenterLog.info("WebViewInterceptor", "jump2cardDetailInWebview getGrsUrl onCallBackSuccess");
                        // 公共部分 参数Bundle
                        Bundle bundle = new Bundle();
                        if (RouterUtils.getNeedBackFlag(request) == 1) {
                            bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                        }
                        bundle.putString(ANIMAT_LAYOUT_ID, "");
                        String cardDetailUri = ClientCfgService.getClientCfgData(CARD_DETAIL,
                                "mc-action-list/welfare-center/cardDetail/cardID/uniqueID?hwmcfullscreen=1");
                        if (cardDetailUri == null) {
                            MyCenterLog.warn("WebViewInterceptor", "jump2cardDetailInWebview getPath is null");
                            return;
                        }
                        String cardID = UriSafeUtil.getSafeParameterFromRequest(request, "cardID");
                        String uniqueID = UriSafeUtil.getSafeParameterFromRequest(request, "uniqueID");
                        String query = request.getUri().getQuery();
                        String safeQuery = query != null ? (cardDetailUri.contains("?") ? "&" : "?") + query : "";
                        // cardID is substituted before uniqueID. With cardID 7, uniqueID 9 and the
                        // default template, the path becomes
                        // mc-action-list/welfare-center/cardDetail/7/9?hwmcfullscreen=1, followed
                        // by '&' and the original query when there is one.
                        Uri uri = Uri.parse(urlResult
                                + cardDetailUri.replace("cardID", cardID).replace("uniqueID", uniqueID)
                                + safeQuery);
                        request.setUri(uri);
                        request.putField(INTENT_EXTRA,bundle);
                        routerCallback.onNext();
                    }
                });
    }

    /**
     * Uses GrsUtil's ayncGetGrsUrl instead of RestClientUtil, and a failure ends with 404. On
     * success it needs storeID, courseID and courseSetID, all non-empty, to open the detail page.
     * If any of them is empty it redirects to the course index on the request's own scheme and
     * host.
     */
    private void jumpToCourseDetail(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "get COURSE_DETAIL GRS_SERVICES_NAME URL failed: " + resultCode, false);
                routerCallback.onComplete(404);
            }

            @Override
            public void onCallBackSuccess(String safeCourseDetailGrsUrl) {
                MyCenterLog.info(TAG, "get COURSE_DETAIL GRS_SERVICES_NAME URL Success");
                String storeId = UriSafeUtil.getSafeParameterFromRequest(request, "storeID");
                String courseId = UriSafeUtil.getSafeParameterFromRequest(request, "courseID");
                String courseSetId = UriSafeUtil.getSafeParameterFromRequest(request, "courseSetID");

                if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(courseId)
                        && !TextUtils.isEmpty(courseSetId)) {
                    Bundle bundle = new Bundle();
                    // locateStart is set in both branches, so the detail page and the index
                    // fallback both receive it.
                    bundle.putString("locateStart", "1");

                    bundle.putString(ANIMAT_LAYOUT_ID, "");
                    if (RouterUtils.getNeedBackFlag(request) == 1) {
                        bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                    }
                    request.putField(INTENT_EXTRA,bundle);
                    // The three IDs are concatenated as given. With storeID s, courseID c and
                    // courseSetID k, the URI is base +
                    // mc-action-list/course/course_detail.html?storeID=s&courseID=c&courseSetID=k.
                    request.setUri(Uri.parse(
                            safeCourseDetailGrsUrl
                                    + "mc-action-list/course/course_detail.html?"
                                    + "storeID=" + storeId + "&courseID=" + courseId
                                    + "&courseSetID=" + courseSetId));
                    routerCallback.onNext();
                } else {
                    // 缺少参数，跳转到课程首页
                    Uri uri = request.getUri();
                    // Example: a request on host h with from=x and needback=1 becomes
                    // <scheme>://h/courseindex?from=x&needback=1. needback is copied only when it
                    // is non-empty.
                    String courseDetailUrl = uri.getScheme() + "://"
                            + UriSafeUtil.getHost(uri)
                            + "/courseindex" + "?from=" + UriSafeUtil.getSafeParameter(uri, "from");
                    if (!TextUtils.isEmpty(UriSafeUtil.getSafeParameter(uri, "needback"))) {
                        courseDetailUrl =  courseDetailUrl + "&needback=" + UriSafeUtil.getSafeParameter(uri, "needback");
                    }
                    // This fallback bundle carries only locateStart, with no needBack and no
                    // layout key.
                    Bundle bundle = new Bundle();
                    bundle.putString("locateStart", "1");
                    request.putField(INTENT_EXTRA,bundle);
                    request.setUri(Uri.parse(courseDetailUrl));
                    routerCallback.onComplete(301);
                }
            }
        });
    }

    /**
     * Needs only storeID. An empty one redirects to the course index the same way the course
     * detail handler does, but stores no bundle. A failed lookup ends with 404.
     */
    private void jumpToStoreCourseList(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {

            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "get GRS_SERVICES_NAME URL failed: " + resultCode, false);
                routerCallback.onComplete(404);
            }

            @Override
            public void onCallBackSuccess(String safeStoreCourseListGrsUrl) {
                MyCenterLog.info(TAG, "get GRS_SERVICES_NAME URL Success");
                String storeId = UriSafeUtil.getSafeParameterFromRequest(request, "storeID");
                if (TextUtils.isEmpty(storeId)) {
                    // 缺少参数，跳转到课程首页
                    Uri uri = request.getUri();
                    String storeCourseListUrl = uri.getScheme() + "://"
                            + UriSafeUtil.getHost(uri)
                            + "/courseindex" + "?from=" + UriSafeUtil.getSafeParameter(uri, "from");
                    if (!TextUtils.isEmpty(UriSafeUtil.getSafeParameter(uri, "needback"))) {
                        storeCourseListUrl =  storeCourseListUrl + "&needback=" + UriSafeUtil.getSafeParameter(uri, "needback");
                    }
                    request.setUri(Uri.parse(storeCourseListUrl));
                    routerCallback.onComplete(301);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(ANIMAT_LAYOUT_ID, "");
                    if (RouterUtils.getNeedBackFlag(request) == 1) {
                        bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                    }
                    request.putField(INTENT_EXTRA,bundle);
                    // With storeID s, the URI becomes base +
                    // mc-action-list/course/store_course_list.html?storeID=s.
                    request.setUri(Uri.parse(safeStoreCourseListGrsUrl + "mc-action-list/course/store_course_list.html?" + "storeID=" + storeId));
                    routerCallback.onNext();
                }
            }
        });
    }

    /**
     * Unlike the other course handlers, a failed lookup here redirects to the find tab with 301
     * instead of ending with 404.
     */
    private void jumpToMyCourse(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {

            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "get MY_COURSE GRS_SERVICES_NAME URL failed: " + resultCode, false);
                Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                request.setUri(uri);
                routerCallback.onComplete(301);
            }

            @Override
            public void onCallBackSuccess(String safeMyCourseGrsUrl) {
                MyCenterLog.info(TAG, "get MY_COURSE GRS_SERVICES_NAME URL Success");
                Bundle bundle = new Bundle();
                bundle.putString(ANIMAT_LAYOUT_ID, "");
                if (RouterUtils.getNeedBackFlag(request) == 1) {
                    bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                }
                request.putField(INTENT_EXTRA,bundle);
                // A non-empty mycourseurl from SysCfgManager replaces the built-in path. Either
                // way the path is appended to the looked-up base.
                String url = SysCfgManager.getInstance().getUrl("mycourseurl");
                if (TextUtils.isEmpty(url)) {
                    request.setUri(Uri.parse(safeMyCourseGrsUrl + "mc-action-list/course/mycourse.html"));
                } else {
                    request.setUri(Uri.parse(safeMyCourseGrsUrl + url));
                }
                routerCallback.onNext();
            }
        });
    }

    /**
     * Opens the course index page with no request parameters in the URL. Its behaviour flags
     * (courseIndex, locateStart and needCitySelect, each "1") travel only in the bundle, and a
     * failed lookup ends with 404.
     */
    private void jumpToCourseIndex(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "get " + COURSE_INDEX + " GRS_SERVICES_NAME URL failed: " + resultCode, false);
                routerCallback.onComplete(404);
            }

            @Override
            public void onCallBackSuccess(String safeCourseIndexGrsUrl) {
                MyCenterLog.info(TAG, "get " + COURSE_INDEX + " GRS_SERVICES_NAME URL Success");
                Bundle bundle = new Bundle();
                if (RouterUtils.getNeedBackFlag(request) == 1) {
                    bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                }
                bundle.putString("courseIndex", "1");
                bundle.putString("locateStart", "1");
                bundle.putString("needCitySelect", "1");

                request.setUri(Uri.parse(safeCourseIndexGrsUrl + "mc-action-list/course/course_index.html"));
                request.putField(INTENT_EXTRA,bundle);
                routerCallback.onNext();
            }
        });
    }

    /**
     * A failed lookup or a null base redirects to the find tab with 301. Otherwise it appends the
     * configured goods-details path plus the goodsId to the base. No bundle is stored, so needBack
     * is not passed on.
     */
    private void jumpToPointMallGoodsDetails(RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {

            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "jump2PointMallGoodsDetails, get EXCHANGE_HCOIN GRS_SERVICES_NAME URL failed: " + resultCode, false);
                Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                request.setUri(uri);
                routerCallback.onComplete(301);
            }

            @Override
            public void onCallBackSuccess(String safeExchangeHcoinGrsUrl) {
                MyCenterLog.info(TAG, "jump2PointMallGoodsDetails, get POINT_MALL_GOODS_DETAILSE GRS_SERVICES_NAME URL Success");
                String goodsId = UriSafeUtil.getSafeParameterFromRequest(request,"goodsId");
                if (safeExchangeHcoinGrsUrl != null) {
                    String remoteUrl;
                    String defaultUrl = UrlConfig.getInstance().getUrl("pointMallGoodsDetailsUrl");
                    // getClientCfgData receives the UrlConfig value as its default. goodsId is
                    // joined with '&', so it lands as a query parameter only when the configured
                    // path already contains '?'. For example, path p?x=1 with goodsId 5 gives
                    // p?x=1&goodsId=5.
                    remoteUrl = ClientCfgService.getClientCfgData("pointMallGoodsDetailsUrl", defaultUrl) + "&goodsId=" + goodsId;
                    String url = safeExchangeHcoinGrsUrl + remoteUrl;
                    request.setUri(Uri.parse(url));
                    routerCallback.onNext();
                } else {
                    MyCenterLog.error(TAG, "jump2PointMallGoodsDetails, get POINT_MALL_GOODS_DETAILS URL is null ", false);
                    Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                            UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                    request.setUri(uri);
                    routerCallback.onComplete(301);
                }
            }
        });
    }

    /**
     * After the account and region check, it follows the same lookup, null check and find-tab
     * fallback pattern as the point mall handlers.
     */
    private void jumpToPointExchange(RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        // If an account is logged in and the region is not China, the method returns before any
        // lookup. The request keeps its URI, and the route ends with 404.
        if (AccountService.hasLoginAccountByAccountManager() && !RegionHelper.getInstance()
                .isChina()) {
            routerCallback.onComplete(404);
            return;
        }
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {

            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "get EXCHANGE_HCOIN GRS_SERVICES_NAME URL failed: " + resultCode, false);
                Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                request.setUri(uri);
                routerCallback.onComplete(301);
            }

            @Override
            public void onCallBackSuccess(String safeExchangeHcoinGrsUrl) {
                MyCenterLog.info(TAG, "get EXCHANGE_HCOIN GRS_SERVICES_NAME URL Success");
                if (safeExchangeHcoinGrsUrl != null) {
                    // getClientCfgData receives the UrlConfig value for thirdPointExchangeUrl as
                    // its default, and the returned path is appended to the base as is.
                    String defaultUrl = UrlConfig.getInstance().getUrl("thirdPointExchangeUrl");
                    String url = safeExchangeHcoinGrsUrl + ClientCfgService.getClientCfgData("thirdPointExchangeUrl", defaultUrl);
                    Uri uri = Uri.parse(url);
                    request.setUri(uri);
                    routerCallback.onNext();
                } else {
                    MyCenterLog.error(TAG, "get EXCHANGE_HCOIN URL is null ", false);
                    Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                            UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                    request.setUri(uri);
                    routerCallback.onComplete(301);
                }
            }
        });
    }

    /**
     * Same shape as the goods details handler, but the target has no request parameters. The
     * configured pointMallHomePageUrl is appended to the base unchanged.
     */
    private void jumpToPointMallHomePage(RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.error(TAG, "jump2PointMallHomePage, get EXCHANGE_HCOIN GRS_SERVICES_NAME URL failed: " + resultCode, false);
                Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                request.setUri(uri);
                routerCallback.onComplete(301);
            }

            @Override
            public void onCallBackSuccess(String safeExchangeHcoinGrsUrl) {
                MyCenterLog.info(TAG, "jump2PointMallHomePage, get POINT_MALL_HOME_PAGE GRS_SERVICES_NAME URL Success");
                if (safeExchangeHcoinGrsUrl != null) {
                    String defaultUrl = UrlConfig.getInstance().getUrl("pointMallHomePageUrl");
                    String url = safeExchangeHcoinGrsUrl + ClientCfgService.getClientCfgData("pointMallHomePageUrl", defaultUrl) ;
                    Uri uri = Uri.parse(url);
                    request.setUri(uri);
                    routerCallback.onNext();
                } else {
                    MyCenterLog.error(TAG, "jump2PointMallHomePage, get POINT_MALL_HOME_PAGE URL is null ", false);
                    Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                            UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                    request.setUri(uri);
                    routerCallback.onComplete(301);
                }
            }
        });
    }

    /**
     * A null base also ends with 404. A non-null base is only checked, not prefixed: the URI comes
     * entirely from the privilegedetail URL that SysCfgManager returns.
     */
    private void jumpToPrivilegeDetail(RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {

            @Override
            public void onCallBackFail(int resultCode) {
                // A failed lookup logs and ends the route with 404. The request URI is not
                // changed.
                MyCenterLog.error(TAG, "get PRIVILEGE_DETAIL_URL URL failed: " + resultCode, false);
                routerCallback.onComplete(404);
            }

            @Override
            public void onCallBackSuccess(String safePrizeDetailGrsUrl) {
                MyCenterLog.info(TAG, "jump2PrivilegesDetail ayncGetGrsUrl onCallBackSuccess");
                if (safePrizeDetailGrsUrl != null) {
                    String url = SysCfgManager.getInstance().getUrl("privilegedetail");
                    request.setUri(Uri.parse(url));
                    routerCallback.onNext();
                } else {
                    MyCenterLog.error(TAG, "get PRIVILEGE_DETAIL_URL URL is null ", false);
                    routerCallback.onComplete(404);
                }
            }
        });
    }

    /**
     * Synchronous. A medalurl in the INTENT_EXTRA bundle replaces the URI. Without the bundle or
     * that entry, the request still continues via onNext with its original URI.
     */
    private void jumpToMedalInfo(RouteRequest request){
        MyCenterLog.debug(TAG, "jump to medalinfo H5.");
        Bundle mBundle = request.getField(Bundle.class, INTENT_EXTRA);
        String medalurl = null;
        if (null != mBundle) {
            medalurl = mBundle.getString("medalurl");
        }
        if (medalurl != null) {
            request.setUri(Uri.parse(medalurl));
        }
        routerCallback.onNext();
    }

    /**
     * Gated on the prizerecord feature switch. When it is unsupported, the handler redirects to
     * the find tab synchronously, before any lookup. A failed lookup also goes to the find tab
     * with 301.
     */
    private void jumpToPrizeRecord(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        if (SysCfgManager.getInstance().isSupport("prizerecord")) {
            RestClientUtil.getGrsUrl(
                    "com.huawei.mycenter",
                    "WebViewInterceptor",
                    "mycenter",
                    new GrsUrlQueryCallback() {
                        @Override
                        public void onCallBackFail(int resultCode) {
                            MyCenterLog.warn("WebViewInterceptor", "not support PRIZE_RECORD . jump to find tab .");
                            Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                                    UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                            request.setUri(uri);
                            routerCallback.onComplete(301);
                        }

                        @Override
                        public void onCallBackSuccess(String urlResult) {
                            MyCenterLog.info("WebViewInterceptor", "jump2myLotteryInWebview getGrsUrl onCallBackSuccess");
                            Bundle bundle = new Bundle();
                            if (RouterUtils.getNeedBackFlag(request) == 1) {
                                bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                            }
                            bundle.putString(ANIMAT_LAYOUT_ID, "");
                            String url = SysCfgManager.getInstance().getUrl("prizeurl");

                            String query = request.getUri().getQuery();
                            // Unlike the coupon and card handlers, the incoming query is always
                            // joined with '?', for both the default and a configured path. With
                            // query from=x, the default target is base +
                            // mc-action-list/campaign/campaign_record.html?from=x.
                            String safeQuery = query != null ? "?" + query : "";
                            if (TextUtils.isEmpty(url)) {
                                request.setUri(Uri.parse(urlResult + "mc-action-list/campaign/campaign_record.html" + safeQuery));
                            } else {
                                request.setUri(Uri.parse(urlResult + url + safeQuery));
                            }
                            request.putField(INTENT_EXTRA,bundle);
                            routerCallback.onNext();
                        }
                    });
        } else {
            MyCenterLog.warn("WebViewInterceptor", "my Lottery url is null . jump to mainPage .");
            jumpToFindTab(request);
        }
    }

    /**
     * Proceeds when either myCardCoupon or coupon is supported; otherwise it falls back to the
     * find tab.
     */
    private void jumpToMyCoupons(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        if (SysCfgManager.getInstance().isSupport("myCardCoupon")
                || SysCfgManager.getInstance().isSupport("coupon")) {
            RestClientUtil.getGrsUrl(
                    "com.huawei.mycenter",
                    "WebViewInterceptor",
                    "mycenter",
                    new GrsUrlQueryCallback() {

                        @Override
                        public void onCallBackFail(int resultCode) {
                            MyCenterLog.warn("WebViewInterceptor", "not support CARD_COUPON . jump to mainPage .");
                            // On failure it calls initGrs with null and then ends the route with
                            // 404, rather than redirecting to a fallback page.
                            GrsUtil.getInstance().initGrs(null);
                            routerCallback.onComplete(404);
                        }

                        @Override
                        public void onCallBackSuccess(String urlResult) {
                            MyCenterLog.info("WebViewInterceptor", "jump2myCouponInWebview getGrsUrl onCallBackSuccess");
                            Bundle bundle = new Bundle();
                            if (RouterUtils.getNeedBackFlag(request) == 1) {
                                bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                            }
                            bundle.putString(ANIMAT_LAYOUT_ID, "");
                            String url = SysCfgManager.getInstance().getUrl("couponurl");
                            if (TextUtils.isEmpty(url)) {
                                // A non-empty couponurl replaces the default voucher page path.
                                // The incoming query is not carried over.
                                request.setUri(Uri.parse(urlResult + "mc-action-list/privilege/my_voucher.html"));
                            } else {
                                request.setUri(Uri.parse(urlResult + url));
                            }
                            request.putField(INTENT_EXTRA,bundle);
                            routerCallback.onNext();
                        }
                    });
        } else {
            MyCenterLog.warn("WebViewInterceptor", "my coupon url is null . jump to mainPage . ");
            jumpToFindTab(request);
        }
    }

    /**
     * Gated on p_comments. A failed lookup redirects to the find tab with 301, and success opens
     * the comments page under the returned base.
     */
    private void jumpToMyComments(int needBack,RouteRequest request){
        final UriCallback routerCallback = this.routerCallback;
        if (SysCfgManager.getInstance().isSupport("p_comments")) {
            RestClientUtil.getGrsUrl(
                    "com.huawei.mycenter",
                    "WebViewInterceptor",
                    "mycenter",
                    new GrsUrlQueryCallback() {
                        @Override
                        public void onCallBackFail(int resultCode) {
                            MyCenterLog.error(TAG, "get MY MODULE_COMMENTS URL failed: " + resultCode, false);
                            Uri uri = Uri.parse(PAGE_MAIN + "&needback=1&from=" +
                                    UriSafeUtil.getSafeParameterFromRequest(request, "from"));
                            request.setUri(uri);
                            routerCallback.onComplete(301);
                        }

                        @Override
                        public void onCallBackSuccess(String urlResult) {
                            MyCenterLog.info(TAG, "get MY MODULE_COMMENTS URL Success");
                            Bundle bundle = new Bundle();
                            if (RouterUtils.getNeedBackFlag(request) == 1) {
                                bundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                            }
                            bundle.putString(ANIMAT_LAYOUT_ID, "");
                            String url = SysCfgManager.getInstance().getUrl("commentsurl");
                            if (TextUtils.isEmpty(url)) {
                                // Only the built-in path adds hwmcfullscreen=1; a configured
                                // commentsurl is used exactly as returned.
                                request.setUri(Uri.parse(urlResult + "mc-action-list/campaign/user_comments.html"+"?hwmcfullscreen=1"));
                            } else {
                                request.setUri(Uri.parse(urlResult + url));
                            }
                            request.putField(INTENT_EXTRA,bundle);
                            routerCallback.onNext();
                        }
                    });
        } else {
            MyCenterLog.warning(TAG, "dealMyComment(), don't support mycommnet, to mainpage", false);
            jumpToFindTab(request);
        }
    }

    /**
     * Opens the page named by the url parameter, but only when URLUtil reports an https URL and
     * JsPermission.checkDomain accepts it with an empty second argument; anything else ends with
     * 404. It creates no bundle: needBack and the layout key are added only to an INTENT_EXTRA
     * bundle the request already carries.
     */
    private void jumpToH5Page(int needBack,RouteRequest request){
        Bundle mBundle = request.getField(Bundle.class, INTENT_EXTRA);
        String pageUrl = UriSafeUtil.getSafeParameterFromRequest(request, "url");
        if (URLUtil.isHttpsUrl(pageUrl) && JsPermission.checkDomain(pageUrl, "")) {
            if (null != mBundle) {
                mBundle.putString(ANIMAT_LAYOUT_ID, "");
                if (RouterUtils.getNeedBackFlag(request) == 1) {
                    mBundle.putInt(EXTRA_THIRD_INVOKE_NEED_BACK, needBack);
                }
            }
            request.setUri(Uri.parse(pageUrl));
            routerCallback.onNext();
        } else {
            MyCenterLog.warn("WebViewInterceptor", "H5 Page url error .");
            routerCallback.onComplete(404);
        }
    }

    /**
     * Stores the callback first, since every handler reports through routerCallback. It then
     * computes needBack and dispatches on the URI path, and each switch case returns right after
     * delegating.
     */
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        routerCallback = callback;
        String needBackFlag = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
        int needBack = 0;
        // needback becomes 0 or 1. A missing, empty or "0" value gives 0, and any other value,
        // such as 2 or true, gives 1.
        if(!TextUtils.isEmpty(needBackFlag) && !"0".equals(needBackFlag)){
            needBack = 1;
        }
        String returnPage = "";
        String path = request.getUri().getPath();
        // A privileges list request is routed by its subTab instead of its path; for example,
        // subTab mycouponlist dispatches as /mycouponlist.
        if ("/privilegeslist".equals(path)) {
            path = "/" + UriSafeUtil.getSafeParameterFromRequest(request, "subTab");
        }
        // A switch on a null String throws, so a URI without a path becomes the empty string and
        // reaches the default home-tab redirect.
        if(path == null){
            path = "";
        }
        switch (path){
            case "/webview/task":
                returnPage = PAGE_TASK_GUIDE_MAIN;
                jumpToTaskDetail(request,returnPage);
                return;
            case "/coursedetail":
                jumpToCourseDetail(needBack,request);
                return;
            case "/courseindex":
                jumpToCourseIndex(needBack,request);
                return;
            case "/webview/medal":
                jumpToMedalInfo(request);
                return;
            case "/privilegesinfoH5":
                jumpToPrivilegeDetail(request);
                return;
            case "/mycourse":
                jumpToMyCourse(needBack,request);
                return;
            case "/mycomments":
                jumpToMyComments(needBack,request);
                return;
            case "/prizerecord":
                MyCenterLog.debug("WebViewInterceptor", "jump to prize record list.");
                jumpToPrizeRecord(needBack,request);
                return;
            //跳转到我的卡券页面
            case "/mycouponlist":
                MyCenterLog.debug("WebViewInterceptor", "jump to my coupon list.");
                jumpToMyCoupons(needBack,request);
                return;
            case "/h5page":
                jumpToH5Page(needBack,request);
                return;
            case "/storecourse":
                jumpToStoreCourseList(needBack,request);
                return;
            case "/benefit/coupon/detail":
                MyCenterLog.debug("WebViewInterceptor", "jump to couponDetail.");
                jumpToCouponDetail(needBack,request);
                return;
            case "/benefit/card/detail":
                MyCenterLog.debug("WebViewInterceptor", "jump to cardDetail.");
                jumpToCardDetail(needBack,request);
                return;
            case "/pointMallGoodsDetails":
                jumpToPointMallGoodsDetails(request);
                return;
            case "/hwPointExchange":
                jumpToPointExchange(request);
                return;
            case "/pointMallHomePage":
                jumpToPointMallHomePage(request);
                return;
            // Both reward paths share the task flow but fall back to the privilege center tab
            // instead of the task guide.
            case "/webview/reward":// fall through
            case "/webview/reward_center":
                returnPage = "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter";
                jumpToTaskDetail(request,returnPage);
                return;
            default:
                jumpToHomeTab(request);
                return;
        }
    }
}
