/*
 * Routes two in-app URI paths to detail pages after a lookup and passes every other path on with
 * chain.onNext(). For "/benefit/detail", an empty benefit_id opens the privilege center, queryUrl
 * "0" resolves a host through GrsUtil and opens an h5page, and any other value queries benefit
 * details and opens the reward_center webview or falls back to the privilege center. For
 * "/reward", a campaign detail query leads to the reward webview or to the home tab. Branches that
 * navigate after a lookup end with chain.onComplete(301), except the GRS branch, whose callback
 * ends with chain.onNext().
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.request.BenefitDetailPublicRequest;
import com.huawei.mycenter.networkapikit.bean.request.CampaignDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.RewardOpenFlagResponse;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.List;

public class CampaignDetailInterceptor implements UriInterceptor {

    private static final String TAG = "CampaignDetailInterceptor";

    /**
     * Used only by reward lookups; benefit lookups build their own network request each time.
     */
    private final CampaignDetailRepository requester = new CampaignDetailRepository();

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback chain) {
        Uri uri = request.getUri();
        String path = uri.getPath();
        MyCenterLog.debug(TAG, path);
        // Only the two exact paths are handled; anything else, including trailing-slash variants,
        // reaches the default branch.
        switch (path) {
            case "/benefit/detail":
                MyCenterLog.debug(TAG, "/benefit/detail");
                String benefitID = UriSafeUtil.getSafeParameterFromRequest(request, "benefit_id");
                String queryUrl = UriSafeUtil.getSafeParameterFromRequest(request, "queryUrl");
                MyCenterLog.debug(TAG, "benefit_id" + benefitID);
                // No network call is made when benefit_id is null or empty.
                if (TextUtils.isEmpty(benefitID)) {
                    jumpToPrivilegeCenter(request, chain);
                } else {
                    // Only the exact string "0" selects the welfare page; a missing queryUrl or
                    // any other value runs the benefit detail query.
                    if ("0".equals(queryUrl)) {
                        fetchWelfareDetail(request, chain, benefitID);
                    } else {
                        queryBenefitDetail(request, chain, benefitID);
                    }
                }
                break;
            case "/reward":
                // rewardid is passed on without an emptiness check, unlike benefit_id.
                String rewardID = UriSafeUtil.getSafeParameterFromRequest(request, "rewardid");
                queryCampaignDetail(request, chain, rewardID);
                break;
            default:
                chain.onNext();
                break;
        }
    }

    private void queryBenefitDetail(@NonNull RouteRequest request, @NonNull UriCallback chain, String benefitID) {
        // The request callback fills in the benefit ID before sending, and the response callback
        // hands the result back with the original request and chain so the routing can finish.
        new AbstractNetworkRequest<BenefitDetailPublicRequest, BenefitDetailResponse>("privileges/v1/benefitDetail") {
        }.send((RequestCallback<BenefitDetailPublicRequest>) req -> req.setBenefitID(benefitID),
                (ResponseCallback<BenefitDetailResponse>) response -> onBenefitDetailResult(request, chain, response));
    }

    private void onBenefitDetailResult(RouteRequest request, UriCallback chain, BenefitDetailResponse response) {
        handleBenefitDetail(request, chain, response);
    }

    private void queryCampaignDetail(@NonNull RouteRequest request, @NonNull UriCallback chain, String rewardID) {
        MyCenterLog.infoWithFlag(TAG, "queryCampaignDetail(),rewardId:" + rewardID, false);
        // The response is delivered to onCampaignDetailResult together with the original request
        // and chain.
        requester.queryData(2,
                (RequestCallback<CampaignDetailRequest>) req -> req.setCampaignID(rewardID),
                (ResponseCallback<CampaignDetailResponse>) response -> onCampaignDetailResult(request, chain, response));
    }

    /**
     * 任务详情的回调
     */
    private void onCampaignDetailResult(RouteRequest request, UriCallback chain, CampaignDetailResponse response) {
        // Only a status code of exactly "0" counts as success; any other value, including null,
        // sends the user to the home tab.
        if (!("0").equals(response.getStatusCode())) {
            MyCenterLog.errorWithFlag(TAG, " queryCampaignDetail, failed ErrorCode: " + response.getResultCode() + ",ErrorMessage: QueryException", false);
            jumpToHomeTab(request, chain);
        } else {
            handleCampaignDetail(request, chain, response);
        }
    }

    /**
     * 处理任务详情的查询结果
     */
    private void handleCampaignDetail(@NonNull RouteRequest request, @NonNull UriCallback chain, CampaignDetailResponse response) {
        MyCenterLog.debug(TAG, "campaignDetailCallback,onSuccess");
        CampaignInfo campaignInfo = response.getCampaignInfo();
        if (campaignInfo != null) {
            String expiredEnter = UriSafeUtil.getSafeParameterFromRequest(request, "expiredEnter");
            MyCenterLog.warn(TAG, "campaignInfo.getStatus=" + campaignInfo.getStatus() + " | expiredEnter=" + expiredEnter);
            // Status 4 always blocks entry, while status 3 is let through only when expiredEnter
            // is "1". For example, status 3 with expiredEnter "1" continues to the webview, but
            // status 4 with the same flag goes to the home tab.
            boolean isEnter = campaignInfo.getStatus() == 3 && "1".equals(expiredEnter);
            if (campaignInfo.getStatus() == 3 || campaignInfo.getStatus() == 4) {
                if (!isEnter) {
                    MyCenterLog.infoWithFlag(TAG, "campaignDetailCallback, CampaignDetailHandler, but campaign is expored or not begin", false);
                    jumpToHomeTab(request, chain);
                    return;
                }
            }
            MyCenterLog.infoWithFlag(TAG, "jumpToTaskDetail", false);
            AppInfo appInfo = campaignInfo.getAppInfo();

            // getAppUrl returns "" when no usable intent exists but can return null from
            // IntentInfo.getUrl(), so the null check further down is still needed.
            String appUrl = getAppUrl(appInfo);
            String campaignID = campaignInfo.getCampaignID();
            Bundle bundle = new Bundle();
            bundle.putString("js_id_string", campaignID);
            String needBack = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            // Any non-empty value other than "0" counts here (for example "2"), which is looser
            // than the benefit path, where only "1" is accepted.
            boolean isBackValid = (!TextUtils.isEmpty(needBack)
                    && !"0".equals(needBack));

            // The need-back flag is put in the bundle only when the invoke type is 1.
            if (RouterUtils.getInvokeType(request) == 1) {
                bundle.putInt("extra_third_invoke_need_back", isBackValid ? 1 : 0);
            }
            String url = "hwmycenter://com.huawei.mycenter/webview/reward?from=%s";
            if (appUrl != null) {
                String data = UriSafeUtil.getSafeParameterFromRequest(request, "data");
                appUrl = TextUtils.isEmpty(data) ? appUrl : appUrl + (appUrl.contains("?") ? "&" : "?") + "data" + "=" + data;
                bundle.putString("taskurl", appUrl);
            }

            String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
            // String.format writes a null from as the text "null".
            url = String.format(url, from);
            // The bundle must be attached before navigate so the target activity receives it, and
            // onComplete(301) then ends the interceptor chain.
            request.putExtra("com.huawei.mycenter.router.activity.intent_extra", bundle);
            request.navigate(Uri.parse(url));
            chain.onComplete(301);
        } else {
            MyCenterLog.infoWithFlag(TAG, "campaignDetailCallback, onSuccess, but campaigninfo is null", false);
            jumpToHomeTab(request, chain);
        }
    }

    /**
     * Carries the request and chain across the asynchronous GRS lookup; baseUrl is the path that
     * is appended to the resolved host.
     */
    private static class GrsUrlCallback implements GrsUrlQueryCallback {

        private final RouteRequest router;
        private final UriCallback callback;
        private final String baseUrl;

        private GrsUrlCallback(@NonNull RouteRequest router, @NonNull UriCallback callback, String baseUrl) {
            this.router = router;
            this.callback = callback;
            this.baseUrl = baseUrl;
        }

        @Override
        public void onCallBackFail(int resultCode) {
            MyCenterLog.info(TAG, "ayncGetGrsUrl, onCallBackFail:" + resultCode);
            // On failure nothing is opened and the request continues down the chain.
            callback.onNext();
        }

        @Override
        public void onCallBackSuccess(String value) {
            // An empty host opens nothing but still falls through to onNext below.
            if (TextUtils.isEmpty(value)) {
                MyCenterLog.info(TAG, "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is empty");
            } else {
                String needBack = UriSafeUtil.getSafeParameterFromRequest(router, "needback");
                String query = router.getUri().getQuery();
                if (query == null) {
                    query = "";
                }
                // The incoming URI's whole query is forwarded. Because fetchWelfareDetail's path
                // always contains "?", the join starts with "&"; for example,
                // "benefit_id=7&queryUrl=0" becomes
                // "...welfareDetail/7?hwmcfullscreen=1&benefit_id=7&queryUrl=0". An empty query
                // leaves a bare trailing "&".
                String join = baseUrl.contains("?") ? "&" + query : "?" + query;

                Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                        .buildUpon()
                        .appendQueryParameter("needback", TextUtils.isEmpty(needBack) ? "0" : needBack)
                        .appendQueryParameter("from", UriSafeUtil.getSafeParameterFromRequest(router, "from"))
                        .appendQueryParameter("url", value.concat(baseUrl).concat(join))
                        .build();
                router.navigate(uri);
            }
            // onNext is called whether or not a page was opened, so later interceptors still run
            // after a successful navigate.
            callback.onNext();
        }
    }

    /**
     * Uses the first version whose intent list is non-empty, preferring the intent of type 3 and
     * otherwise that list's first entry. Later versions are never examined. The result is "" when
     * appInfo or its version list is null or no version has intents.
     */
    private String getAppUrl(AppInfo appInfo) {
        String appUrl = "";
        if (appInfo != null) {
            List<AppVersionInfo> versions = appInfo.getAppVersions();
            if (versions == null) {
                return appUrl;
            }

            for (AppVersionInfo version : versions) {
                List<IntentInfo> intent;
                if (version != null && (intent = version.getIntent()) != null && !intent.isEmpty()) {
                    IntentInfo info = findIntentByType(3, intent);
                    info = info == null ? intent.get(0) : info;
                    if (info == null) {
                        return appUrl;
                    } else {
                        return info.getUrl();
                    }
                }
            }
        }
        return appUrl;
    }

    /**
     * Appends "&from=", so url must already carry a query; both callers' URLs do.
     */
    private void openUrl(RouteRequest request, UriCallback chain, String url) {
        String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
        request.navigate(Uri.parse(url + "&from=" + from));
        chain.onComplete(301);
    }

    private void jumpToHomeTab(RouteRequest request, UriCallback chain) {
        MyCenterLog.info(TAG, "jump to home tab .");
        String url = "hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1";
        openUrl(request, chain, url);
    }

    private void jumpToPrivilegeCenter(RouteRequest request, UriCallback chain) {
        // Refreshes the privilege-center support flag from the cached reward flag, when one
        // exists, before navigating.
        RewardOpenFlagResponse response = RewardCache.getRewardOpenFlag();
        if (response != null) {
            SysCfgManager.getInstance().setSupportPrivilegeCenter(response.isPrivilegeTabOpenFlag());
        }
        String privilegeCenterUrl = "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter";
        openUrl(request, chain, privilegeCenterUrl);
    }

    private void handleBenefitDetail(RouteRequest request, UriCallback chain, BenefitDetailResponse response) {
        // A failed response, a null benefit, or status 3 or 4 all reach the privilege-center
        // fallback at the end; only the success branch returns early.
        if (response.isSuccess()) {
            BenefitDetailResponse.BenefitInfoBean benefitInfo = response.getBenefitInfo();
            if (benefitInfo != null) {
                if (benefitInfo.getStatus() == 3 || benefitInfo.getStatus() == 4) {
                    MyCenterLog.warn(TAG, "benefitDetailHandler, but Benefit is expored or not begin");
                } else {
                    MyCenterLog.infoWithFlag(TAG, "jumpToBenefitDetail", false);
                    AppInfo appInfo = benefitInfo.getAppInfo();
                    String appUrl = getAppUrl(appInfo);
                    MyCenterLog.debugArgs(TAG, "onSuccess", appUrl);
                    String benefitID = benefitInfo.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("js_id_string", benefitID);
                    String needback = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
                    // Only the exact string "1" counts as a request to go back.
                    boolean needBackValid = "1".equals(needback);
                    // The flag is reported as well as put in the bundle.
                    ThirdInvokeUtils.reportNeedBack(needBackValid);

                    if (RouterUtils.getInvokeType(request) == 1) {
                        bundle.putInt("extra_third_invoke_need_back", needBackValid ? 1 : 0);
                    }

                    String url2B = "hwmycenter://com.huawei.mycenter/webview/reward_center?from=%s";
                    if (appUrl != null) {
                        String query = request.getUri().getQuery();
                        if (query == null) {
                            query = "";
                        }
                        String querySuffix = appUrl.contains("?") ? "&" + query : "?" + query;
                        appUrl = appUrl + querySuffix;
                        bundle.putString("taskurl", appUrl);
                    }
                    String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
                    url2B = String.format(url2B, from);
                    request.putExtra("com.huawei.mycenter.router.activity.intent_extra", bundle);
                    request.navigate(Uri.parse(url2B));
                    chain.onComplete(301);
                    return;
                }
            } else {
                MyCenterLog.warn(TAG, "benefitDetailHandler, onSuccess, but Benefit is null");
            }
        }
        // Reached on every path that did not open the reward_center webview.
        jumpToPrivilegeCenter(request, chain);
    }


    private void fetchWelfareDetail(@NonNull RouteRequest request, @NonNull UriCallback chain, String benefitID) {
        // benefitID is inserted into the path unencoded, and the fixed "?hwmcfullscreen=1"
        // guarantees that the query joined later starts with "&".
        String url = "mc-action-list/welfare-center/welfareDetail/".concat(benefitID).concat("?hwmcfullscreen=1");
        // Returns at once; GrsUrlCallback later navigates and continues the chain.
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter",
                "mycenter", new GrsUrlCallback(request, chain, url));
    }

    /**
     * Returns the first entry with the given intent type, or null when the list is null, empty or
     * has no match.
     */
    private IntentInfo findIntentByType(int type, List<IntentInfo> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        for (IntentInfo info : list) {
            if (info.getIntentType() == type) {
                return info;
            }
        }
        return null;
    }

}
