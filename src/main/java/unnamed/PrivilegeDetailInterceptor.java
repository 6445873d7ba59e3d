/*
 * Intercepts routes to the /privilegesinfo path and redirects them to a privilege web page; any
 * other path continues unchanged through onNext. For mode-1 jumps, it sends the user to the main
 * page when privileges are unsupported, and a queryUrl of "0" builds a v3 page URL once a base URL
 * resolves asynchronously. Every other case queries the privilege detail API. If that query fails
 * or yields no page URL, it tries the cached privilege list, then a fresh list request, and
 * finally the main page. A successful jump rewrites the request URI to the h5page route and
 * completes with 301.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.request.PrivilegeDetailPublicRequest;
import com.huawei.mycenter.networkapikit.bean.request.PrivilegeRequest;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeResponse;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.List;

public class PrivilegeDetailInterceptor implements UriInterceptor {
    private static final String TAG = "PrivilegeDetailInterceptor";

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback) {
        String path = request.getUri().getPath();
        MyCenterLog.info(TAG, path);
        // A null path also fails this equals test and passes straight to the next interceptor.
        if (!"/privilegesinfo".equals(path)) {
            MyCenterLog.info(TAG, "not privilegesinfo or privilegeslist");
            navigationCallback.onNext();
            return;
        }

        // The id may be empty; later steps then take the first privilege or leave the id
        // parameters out.
        String privilegesId = UriSafeUtil.getSafeParameterFromRequest(request, "privilegesid");
        MyCenterLog.log(TAG, "jumpToPrivileges, privilegesId: " + privilegesId, false);

        // Only mode 1, logged as an out jump, gets the support check and the v3 choice; every
        // other mode goes directly to the detail query.
        int jumpMode = RouterUtils.getJumpMode(request);
        if (jumpMode == 1) {
            MyCenterLog.info(TAG, "out jump");
            if (!SysCfgManager.getInstance().isSupport("privileges")) {
                MyCenterLog.info(TAG, "not support privileges . jump to mainPage .");
                jumpToMainPage(request, navigationCallback);
                return;
            }
            String queryUrl = UriSafeUtil.getSafeParameterFromRequest(request, "queryUrl");
            // Any queryUrl other than "0", including a missing one, falls through to the detail
            // query below.
            if ("0".equals(queryUrl)) {
                MyCenterLog.info(TAG, "jump to privilege detail v3");
                jumpToPrivilegeDetailV3(request, navigationCallback, privilegesId);
                return;
            } else {
                MyCenterLog.info(TAG, "jump to privilege detail v2");
            }
        } else {
            MyCenterLog.info(TAG, "inner jump");
        }
        queryPrivilegeDetailAndJump(request, navigationCallback, privilegesId);
    }

    /**
     * Example: id "42" gives index?hwmcfullscreen=1&privilegeID=42&extPrivilegeID=42. With an
     * empty id, only the fullscreen parameter remains. The path always contains "?", so the
     * callback joins the original query with "&".
     */
    private void jumpToPrivilegeDetailV3(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback, String privilegesId) {
        String path = "mc-action-list/member-privilege/index?hwmcfullscreen=1";
        if (!TextUtils.isEmpty(privilegesId)) {
            path += "&privilegeID=" + privilegesId + "&extPrivilegeID=" + privilegesId;
        }
        // The base URL arrives asynchronously, so intercept returns first and only GrsUrlCallback
        // moves the chain on.
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter",
                new GrsUrlCallback(request, navigationCallback, path));
    }

    /**
     * Keeps the request, its callback and the relative page path until the base URL lookup
     * answers.
     */
    private static class GrsUrlCallback implements GrsUrlQueryCallback {
        private RouteRequest request;
        private UriCallback navigationCallback;
        private String targetPath;

        private GrsUrlCallback(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback, String targetPath) {
            this.request = request;
            this.navigationCallback = navigationCallback;
            this.targetPath = targetPath;
        }

        @Override
        public void onCallBackFail(int returnCode) {
            MyCenterLog.info(TAG, "ayncGetGrsUrl, onCallBackFail:" + returnCode);
            navigationCallback.onNext();
        }

        @Override
        public void onCallBackSuccess(String val) {
            // An empty base URL leaves the request untouched, but onNext below still continues the
            // chain.
            if (TextUtils.isEmpty(val)) {
                MyCenterLog.info(TAG, "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is empty");
            } else {
                Uri requestUri = request.getUri();
                String query = requestUri.getQuery();
                // Example: base "B", path "p?x=1" and query "y=2" give "Bp?x=1&y=2". With no query
                // the URL ends in "&".
                if (query == null) {
                    query = "";
                }
                if (targetPath.contains("?")) {
                    query = "&" + query;
                } else {
                    query = "?" + query;
                }

                // The whole target URL is a single url parameter, so appendQueryParameter encodes
                // its own "?" and "&"; needback and from are copied from the incoming request.
                Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                        .buildUpon()
                        .appendQueryParameter("needback",
                                UriSafeUtil.getSafeParameterFromRequest(request, "needback"))
                        .appendQueryParameter("from",
                                UriSafeUtil.getSafeParameterFromRequest(request, "from"))
                        .appendQueryParameter("url", val + targetPath + query)
                        .build();

                request.setUri(uri);
            }
            // This path continues with onNext rather than onComplete(301), so the rewritten
            // request passes through the rest of the chain.
            navigationCallback.onNext();
        }
    }

    /**
     * Inside onRequest, the parameter named request is the API request; it shadows the outer
     * RouteRequest.
     */
    private static void queryPrivilegeDetailAndJump(@NonNull final RouteRequest request, @NonNull final UriCallback navigationCallback, final String privilegesId) {
        PrivilegeDetailApi privilegeDetailApi = new PrivilegeDetailApi();
        privilegeDetailApi.request(new RequestCallback<PrivilegeDetailPublicRequest>() {
            @Override
            public void onRequest(PrivilegeDetailPublicRequest request) {
                request.setPrivilegeID(privilegesId);
                request.setAreaID(AreaCacheManager.getSelectedAreaId(TAG));
            }
        }, new ResponseCallback<PrivilegeDetailResponse>() {
            @Override
            public void onResponse(PrivilegeDetailResponse response) {
                onPrivilegeDetailResponse(request, navigationCallback, response, privilegesId);
            }
        });
    }

    private static void onPrivilegeDetailResponse(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback, PrivilegeDetailResponse response, String privilegesId) {
        // Fallback order is detail response, then cached list, then network list, then main page.
        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "query privilege detail success");
            if (jump2PrivilegeByInfo2(request, navigationCallback, response.getPrivilegeDetailInfo(), privilegesId)) {
                return;
            }
            MyCenterLog.info(TAG, "query privilege detail success but jump failed");

        } else {
            MyCenterLog.info(TAG, "query privilege detail failed");
        }
        queryPrivilegeListAndJump(request, navigationCallback, privilegesId);
    }

    private static void queryPrivilegeListAndJump(@NonNull final RouteRequest request, @NonNull final UriCallback navigationCallback, final String privilegesId) {
        MyCenterLog.debug(TAG, "queryPrivilegeListAndJump");
        // The cache is checked with jumpFirst false, so it only counts when it holds the id or the
        // id is empty. The network request is sent only on a miss.
        PrivilegeResponse privilegeResponse = readPrivilegeCache();
        if (!jumpPrivilegeById(request, navigationCallback, privilegeResponse, privilegesId, false)) {
            MyCenterLog.trace(TAG, "queryPrivilegeLevel");
            // The area id is read once before sending and normalized inside the request callback.
            final String areaId = AreaCacheManager.getSelectedAreaId(TAG);
            PrivilegeListApi privilegeListApi = new PrivilegeListApi();
            privilegeListApi.sendRequest(3, new RequestCallback<PrivilegeRequest>() {
                @Override
                public void onRequest(PrivilegeRequest request) {
                    request.setAreaID(AreaCacheManager.normalizeAreaId(areaId));
                }
            }, new ResponseCallback<PrivilegeResponse>() {
                @Override
                public void onResponse(PrivilegeResponse response) {
                    // Status "0" selects the list path; jumpPrivilegeById then also checks
                    // isSuccess before using the list.
                    if ("0".equals(response.getStatusCode())) {
                        boolean isJumped = jumpPrivilegeById(request, navigationCallback, response, privilegesId, true);
                        onPrivilegeListQueried(request, navigationCallback, isJumped);
                    } else {
                        MyCenterLog.info(TAG, "query privilege failed");
                        // 其他情况跳转到首页
                        if (request != null && navigationCallback != null) {
                            MyCenterLog.info(TAG, "not support privileges . jump to mainPage .");
                            jumpToMainPage(request, navigationCallback);
                        }
                    }
                }
            });
        }
    }

    /**
     * This runs only after a successful network list; when no privilege was jumped to, the user
     * lands on the main page.
     */
    private static void onPrivilegeListQueried(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback, boolean isJumped) {
        MyCenterLog.debug(TAG, "query privilege success");
        // 其他情况跳转到首页
        if (!isJumped) {
            jumpToMainPage(request, navigationCallback);
        }
    }

    /**
     * Returns true only after a jump, and callers treat false as a cue to fall back. An empty id
     * takes the first item and a matching id takes that item. Otherwise the first item is used
     * only when jumpFirst is set. A null or failed response, or a null or empty list, gives false.
     */
    private static boolean jumpPrivilegeById(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback,
                                              PrivilegeResponse response, String privilegesId, boolean jumpFirst) {
        if (response != null && response.isSuccess()) {
            List<PrivilegeInfo> list = response.getPrivilegeList();
            if (list != null && list.size() > 0) {
                // 如果privilegesId为空，直接跳转第一个
                if (TextUtils.isEmpty(privilegesId)) {
                    MyCenterLog.info(TAG, "jumpPrivilegeById() jump to first privilege");
                    return jump2PrivilegeByInfo2(request, navigationCallback, list.get(0), privilegesId);
                }

                // 根据privilegesId查找对应的权益
                for (PrivilegeInfo item : list) {
                    // The first match wins, and null entries are skipped.
                    if (item != null && TextUtils.equals(privilegesId, item.getId())) {
                        MyCenterLog.info(TAG, "jumpPrivilegeById() has privilege by id");
                        return jump2PrivilegeByInfo2(request, navigationCallback, item, privilegesId);
                    }
                }

                // 如果没找到Id，并且可以默认跳转到第一个
                if (jumpFirst) {
                    MyCenterLog.info(TAG, "jumpPrivilegeById() has not find the privilege, jump to first privilege");
                    return jump2PrivilegeByInfo2(request, navigationCallback, list.get(0), privilegesId);
                }
            }
        } else {
            MyCenterLog.info(TAG, "jumpPrivilegeById() get privilege cache fail");
        }
        return false;
    }

    /**
     * When info or its page URL is null or empty, it returns false without touching the request,
     * so the caller can fall back.
     */
    private static boolean jump2PrivilegeByInfo2(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback,
                                                 PrivilegeInfo privilegeInfo, String privilegesId) {
        if (privilegeInfo != null) {
            if (!TextUtils.isEmpty(privilegeInfo.getPrivilegePageUrl())) {
                StringBuffer privilegeUrl = new StringBuffer();
                // The id is appended with "&" as given; string concatenation turns a null id into
                // the text "null".
                privilegeUrl.append(privilegeInfo.getPrivilegePageUrl()).append("&extPrivilegeID=" + privilegesId);
                Uri requestUri = request.getUri();
                String query = requestUri.getQuery();
                if (query == null) {
                    query = "";
                }
                // Example: page "P?a=1", id "7" and query "q=2" give "P?a=1&extPrivilegeID=7&q=2".
                if (privilegeUrl.toString().contains("?")) {
                    query = "&" + query;
                } else {
                    query = "?" + query;
                }

                Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                        .buildUpon()
                        .appendQueryParameter("needback",
                                UriSafeUtil.getSafeParameterFromRequest(request, "needback"))
                        .appendQueryParameter("from",
                                UriSafeUtil.getSafeParameterFromRequest(request, "from"))
                        .appendQueryParameter("url", privilegeUrl.toString() + query)
                        .build();

                request.setUri(uri);
                // onComplete(301) ends the chain with the rewritten URI instead of passing it on.
                navigationCallback.onComplete(301);
                return true;
            } else {
                MyCenterLog.info(TAG, "jump2PrivilegeByInfo() info.privilegePageUrl is null");
            }
        } else {
            MyCenterLog.info(TAG, "jump2PrivilegeByInfo() info is null");
        }
        return false;
    }

    private static void jumpToMainPage(@NonNull RouteRequest request, @NonNull UriCallback navigationCallback) {
        MyCenterLog.info(TAG, "jump to main page");
        if (request != null && navigationCallback != null) {
            // Here the from value is concatenated into the URI text as is, not added through
            // appendQueryParameter.
            request.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from="
                    + UriSafeUtil.getSafeParameterFromRequest(request, "from")));
            navigationCallback.onComplete(301);
        }
    }

    /**
     * Returns null for a missing or empty cache, which jumpPrivilegeById treats as a miss.
     */
    private static PrivilegeResponse readPrivilegeCache() {
        // A missing key reads as the empty default, which becomes null below.
        String cache = PreferenceManager.getInstance().getString("key_privileges", "");
        MyCenterLog.debug(TAG, "getCache");
        if (!TextUtils.isEmpty(cache)) {
            // The parse result is returned as is; jumpPrivilegeById still checks it for null and
            // success.
            return JsonUtil.parseObjectAs(cache, PrivilegeResponse.class);
        }
        return null;
    }
}
