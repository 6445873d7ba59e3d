/*
 * Routes a request for the level page, first making sure the user's grade data is available and
 * otherwise sending the user to the home tab. intercept either continues at once or starts a
 * chain: home page config query, then energy query, then a main-thread decision. The energy query
 * is sent with or without a terminal brand, depending on the brand parameter. Every success path
 * ends in startHwLevel, which attaches a Bundle and calls callback.onNext(). Every failure path
 * ends in jumpToFindTab, which rewrites the request URI and completes the callback with 301.
 * Network callbacks do only caching and saving, then post the routing step through
 * ThreadUtil.runOnMainThread.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.HomePageExposureDataHandler;
import com.huawei.mycenter.networkapikit.bean.request.EnergyValueRequest;
import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.UriSafeUtil;

public class HwLevelInterceptor implements UriInterceptor {
    private final HomePageCfgRepository homePageRepository = new HomePageCfgRepository();
    private final EnergyRepository energyRepository = new EnergyRepository();

    /**
     * Replaces the request URI with the main page home tab, keeping the incoming "from" parameter.
     * It then completes the callback with 301 instead of onNext, so the original target is not
     * opened.
     */
    private void jumpToFindTab(RouteRequest request, UriCallback callback) {
        MyCenterLog.warn("HwLevelInterceptor", "not support HwLevel . jump to find tab .");
        String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
        Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from=" + from);
        request.setUri(uri);
        callback.onComplete(301);
    }

    private void openHwLevelPage(RouteRequest request, UriCallback callback) {
        startHwLevel(request, callback);
    }

    private void fallbackToFindTab(RouteRequest request, UriCallback callback) {
        jumpToFindTab(request, callback);
    }

    /**
     * Handles the branded energy query. Unlike onEnergyInfoResponse, it does not check the status
     * code, and it stores the grade info as JSON under its own preference key instead of calling
     * GradeHelper. A non-null grade info opens the page without checking the grade again.
     */
    private void handleBrandEnergy(RouteRequest request, UriCallback callback, EnergyValueResponse response) {
        Runnable task;
        if (response.getMcGradeInfo() != null) {
            String mediaLevelInfo = JsonUtil.toJsonString(response.getMcGradeInfo());
            CommonPreferences.getInstance().putString("mc_third_huawei_level_info", mediaLevelInfo);
            task = () -> openHwLevelPage(request, callback);
        } else {
            task = () -> fallbackToFindTab(request, callback);
        }
        ThreadUtil.runOnMainThread(task);
    }

    private void fallbackToFindTabOnError(RouteRequest request, UriCallback callback) {
        jumpToFindTab(request, callback);
    }

    private void openHwLevelIfSupported(RouteRequest request, UriCallback callback) {
        if (GradeHelper.getGrade() != -1) {
            startHwLevel(request, callback);
        } else {
            jumpToFindTab(request, callback);
        }
    }

    private void fallbackToFindTabNoGrade(RouteRequest request, UriCallback callback) {
        jumpToFindTab(request, callback);
    }

    /**
     * Handles the unbranded energy query. Only status "0" counts as success. Grade info is saved
     * through GradeHelper before openHwLevelIfSupported reads the grade, so that save must stay
     * ahead of the posted task.
     */
    private void onEnergyInfoResponse(RouteRequest request, UriCallback callback, EnergyValueResponse response) {
        MyCenterLog.infoWithOption("HwLevelInterceptor", "energy info success, transactionID = " + response.getTransactionID(), false);
        if (!"0".equals(response.getStatusCode())) {
            ThreadUtil.runOnMainThread(() -> fallbackToFindTabOnError(request, callback));
            MyCenterLog.infoWithOption("HwLevelInterceptor", "energy info failed.", false);
            return;
        }
        Runnable gradeInfo;
        if (response.getMcGradeInfo() != null) {
            GradeHelper.saveUserGradeInfo(response.getMcGradeInfo());
            gradeInfo = () -> openHwLevelIfSupported(request, callback);
        } else {
            gradeInfo = () -> fallbackToFindTabNoGrade(request, callback);
        }
        ThreadUtil.runOnMainThread(gradeInfo);
    }

    /**
     * Runs after the config query. Any status other than "0" ends routing on the home tab. On
     * success the energy query follows, which means both requests always run one after the other,
     * never in parallel.
     */
    private void onHomePageCfgResponse(RouteRequest request, UriCallback callback, String brand, HomePageCfgResponse response) {
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.warnWithOption("HwLevelInterceptor", "queryHomePageEfg request home page cfg failed. code:" + response.getStatusCode(), false);
            ThreadUtil.runOnMainThread(() -> fallbackToFindTabOnCfgError(request, callback));
            return;
        }
        MyCenterLog.warnWithOption("HwLevelInterceptor", "queryHomePageEfg onSuccess", false);

        // The full response is cached only when it has at least one page column, so an empty
        // result does not overwrite an earlier cache.
        if (response.getPageClomun() != null && !response.getPageClomun().isEmpty()) {
            PreferenceManager.getInstance().putString("home_page_efg_cache", JsonUtil.toJsonString(response));
        }

        // An empty brand, including one cleared by intercept for the own brand, picks the
        // unbranded energy request.
        if (!TextUtils.isEmpty(brand)) {
            queryEnergyDataForBrand(request, brand, callback);
        } else {
            queryEnergyData(request, callback);
        }
    }

    /**
     * Fills the outgoing config request. The stored cache time is sent as the entries timestamp,
     * with "" when nothing has been cached yet; the scene is fixed at "1".
     */
    private void fillHomePageCfgRequest(String[] relList, HomePageCfgRequest result) {
        String lastCacheTime = PreferenceManager.getInstance().getString("home_page_efg_cache_time", "");
        result.setAreaID(AreaCacheManager.getSelectedAreaId("HwLevelInterceptor"));
        result.setEntriesTS(lastCacheTime);
        result.setRelList(homePageRepository.buildRelList(relList));
        result.setVendorCountry(RegionUtils.getCustomBinData());
        result.setScene("1");
        result.setExposeData(HomePageExposureDataHandler.getInstance().getCacheExposureDatas());
    }

    private void fallbackToFindTabOnCfgError(RouteRequest request, UriCallback callback) {
        jumpToFindTab(request, callback);
    }

    /**
     * Entry point for each routed request, called by the router with a callback that must receive
     * exactly one of onNext or onComplete.
     */
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        String brand = UriSafeUtil.getSafeParameterFromRequest(request, "brand");
        // For the own brand, a known grade (not -1) skips all network work. Otherwise the brand is
        // blanked, so the chain later uses the unbranded energy request and GradeHelper.
        if (ThirdInvokeUtils.isOwnBrand(brand)) {
            // grade already known: open the page directly, otherwise query without a brand
            if (GradeHelper.getGrade() != -1) {
                startHwLevel(request, callback);
                return;
            }
            MyCenterLog.info("HwLevelInterceptor", "queryHomePageEfg~");
            brand = "";
        }
        queryHomePageCfg(null, brand, request, callback);
    }

    public void queryEnergyData(RouteRequest request, UriCallback callback) {
        MyCenterLog.info("HwLevelInterceptor", "queryEnergyData");
        // Request type 2 with no request customisation; the response goes to onEnergyInfoResponse.
        energyRepository.sendRequest(2, null, (ResponseCallback<EnergyValueResponse>) response -> onEnergyInfoResponse(request, callback, response));
    }

    public void queryEnergyDataForBrand(RouteRequest request, String brand, UriCallback callback) {
        MyCenterLog.info("HwLevelInterceptor", "different brands queryEnergyData");
        // Request type 3. The request callback writes the brand into the device info before
        // sending, and the response goes to handleBrandEnergy.
        energyRepository.sendRequest(3, (RequestCallback<EnergyValueRequest>) energyRequest ->
                energyRequest.getDeviceInfo().setTerminalBrand(brand),
                (ResponseCallback<EnergyValueResponse>) response -> handleBrandEnergy(request, callback, response));
    }

    /**
     * relList is null when called from intercept and is passed on to buildRelList. The brand is
     * captured here and used only once the response arrives.
     */
    public void queryHomePageCfg(String[] relList, String brand, RouteRequest request, UriCallback callback) {
        homePageRepository.query(1, (RequestCallback<HomePageCfgRequest>) cfgRequest ->
                fillHomePageCfgRequest(relList, cfgRequest),
                (ResponseCallback<HomePageCfgResponse>) response ->
                        onHomePageCfgResponse(request, callback, brand, response));
    }

    /**
     * Builds the extras for the level page from the request's own "brand" parameter, not from the
     * value intercept may have blanked. So an own-brand request still sets the third-party flags.
     */
    public void startHwLevel(RouteRequest request, UriCallback callback) {
        MyCenterLog.warn("HwLevelInterceptor", "toHwLevel");
        Bundle bundle = new Bundle();
        String brand = UriSafeUtil.getSafeParameterFromRequest(request, "brand");
        MyCenterLog.info("HwLevelInterceptor", "toHwLevel get brand = " + brand);
        if (!TextUtils.isEmpty(brand)) {
            bundle.putString("flow_param_third_brand", brand);
            bundle.putInt("extra_third_invoke_need_back", 1);
        } else {
            // With no brand, need_back is set only when the invoke source is 1. It becomes 1 only
            // for needback "1"; any other value gives 0.
            if (RouterUtils.getInvokeSource(request) == 1) {
                String needFlag = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
                bundle.putInt("extra_third_invoke_need_back", "1".equals(needFlag) ? 1 : 0);
            } else {
                MyCenterLog.info("HwLevelInterceptor", "toHwLevel bundle data null");
            }
        }
        // The bundle is attached even when empty; onNext then lets the router continue to the
        // target page.
        request.putExtra("com.huawei.mycenter.router.activity.intent_extra", bundle);
        callback.onNext();
    }
}
