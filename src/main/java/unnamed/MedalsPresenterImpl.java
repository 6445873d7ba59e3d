/*
 * Drives a medal screen. requestMedalsList first runs
 * HarmonyUpgradeMedalHelper.tryGetHarmonyMedal, whose callback asks MedalRepository for the list,
 * and the result comes back through LiveData observed in the constructor. A successful list is
 * parsed into cachedMedalData for pop-up checks and into medalHelper for display, then the view is
 * shown and filled. A failure shows either an error code or a network error. When the list holds
 * new-phone or other medals and the client config allows it, autoLightMedal asks the repository to
 * light them; its response triggers a fresh list request and pop-ups.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.List;

public class MedalsPresenterImpl extends MedalsPresenter {
    private final MedalRepository medalRepository;

    /**
     * Created on the first successful list and reparsed on later ones; its flags decide whether
     * autoLightMedal is tried.
     */
    private MedalPopDataHelper cachedMedalData;

    private final MedalDataHelper medalHelper;

    /**
     * Empty or null makes onMedalsLoaded show the full medal list; any other value shows only
     * acquired medals. It is also passed with every list request.
     */
    private final String harmonyMedalId;

    private String serviceId;

    /**
     * Cleared only after the content view has actually been shown, so a call made while no view is
     * attached is retried on the next success.
     */
    private boolean firstContent = true;

    public MedalsPresenterImpl(LifecycleOwner lifecycleOwner, @Nullable String harmonyMedalId) {
        MyCenterLog.info("MedalsPresenterImpl", "MedalsPresenterImpl , init MedalsPresenterImpl.", false);
        medalRepository = new MedalRepository();
        medalHelper = new MedalDataHelper();
        this.harmonyMedalId = harmonyMedalId;

        // LiveData delivers to these observers only while lifecycleOwner is active and removes
        // them when it is destroyed.
        observeResponses(lifecycleOwner);
    }

    private void observeResponses(LifecycleOwner lifecycleOwner) {
        // 观察获取勋章的接口是否返回数据
        medalRepository.getMedalsData().observe(lifecycleOwner, this::onMedalsListResponse);
        medalRepository.getAutoLightMedalData().observe(lifecycleOwner, this::onAutoLightMedalResponse);
    }

    @Override
    public void detachView() {
        medalHelper.release();
        super.detachView();
        MyCenterLog.info("MedalsPresenterImpl", "detachView.", false);
    }

    @Override
    public void requestMedalsList() {
        // 先尝试获取鸿蒙勋章，回调中再拉取勋章列表
        MyCenterLog.info("MedalsPresenterImpl", "requestMedalsList.", false);
        HarmonyUpgradeMedalHelper.tryGetHarmonyMedal(this::onOsMedalResponse);
    }

    @Override
    public void onMedalsLoaded(MedalsResponse medalsListResponse, boolean isNetworkData) {
        // Both guards return before medalHelper.setData, so data that arrives with no view
        // attached is dropped rather than stored.
        if (view == null) {
            MyCenterLog.debug("MedalsPresenterImpl", "init , view is null");
            return;
        }
        if (medalHelper == null) {
            MyCenterLog.debug("MedalsPresenterImpl", "init , helper is null");
            return;
        }
        MyCenterLog.info("MedalsPresenterImpl",
                "init , init data and view , source from network " + isNetworkData, false);
        medalHelper.setData(medalsListResponse, isNetworkData);
        setUserInfo();
        if (TextUtils.isEmpty(harmonyMedalId)) {
            view.showMedalsList(medalHelper.getMedalsList(serviceId));
        } else {
            view.showMedalsList(medalHelper.getAcquiredMedalsList(serviceId));
        }
    }

    @Override
    public void setServiceId(String serviceId) {
        MyCenterLog.debug("MedalsPresenterImpl", "setServeId , serviceId : " + serviceId);
        this.serviceId = serviceId;
    }

    @Override
    public void showContent() {
        MyCenterLog.debug("MedalsPresenterImpl", "showContent");
        if (firstContent) {
            MyCenterLog.debug("MedalsPresenterImpl", "showContent , first");
            if (view != null) {
                MyCenterLog.debug("MedalsPresenterImpl", "showContent , show content");
                view.showContentView();
                firstContent = false;
            }
        }
    }

    @Override
    public void attachView(MedalView medalView) {
        super.attachView(medalView);
        MyCenterLog.debug("MedalsPresenterImpl", "attachView");
    }

    /**
     * Goes ahead only when the client config value equals "1"; any other value, including null,
     * skips the request.
     */
    public void autoLightMedal() {
        if (!TextUtils.equals("1", ClientCfgService.getAutoLightMedals())) {
            MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedal, !autoLightMedals ");
            return;
        }
        MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedal");
        medalRepository.autoLightMedals();
    }

    private void onAutoLightMedalResponse(AutoLightMedalResponse autoLightMedalResponse) {
        if (autoLightMedalResponse == null) {
            return;
        }
        if (autoLightMedalResponse.isSuccess()) {
            MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedalCallback. onSuccess...");
            List<MedalInfo> medalInfos = autoLightMedalResponse.getMedalInfos();
            // A missing or empty list means nothing was lit, so neither the list refresh nor the
            // pop-ups happen.
            if (medalInfos == null || medalInfos.isEmpty()) {
                MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedalCallback, medalInfos is null or empty");
                return;
            }
            MedalView medalView = getView();
            if (medalView == null) {
                return;
            }
            // Re-requests the list, going through the harmony step again, so the screen picks up
            // the newly lit medals; the pop-ups below are taken from the auto-light response
            // itself.
            requestMedalsList();
            List<AllMedalBean> lightedNewDeviceMedals = BaseMedalPopDataHelper.getLightedNewDeviceMedals(autoLightMedalResponse);
            if (!lightedNewDeviceMedals.isEmpty()) {
                MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedals, showNewMedalPop");
                medalView.showNewMedalPop(lightedNewDeviceMedals);
            }
            List<AllMedalBean> lightedBusinessMedals = BaseMedalPopDataHelper.getLightedBusinessMedals(autoLightMedalResponse);
            if (!lightedBusinessMedals.isEmpty()) {
                MyCenterLog.debug("MedalsPresenterImpl", "autoLightMedals, showBusinessPop");
                medalView.showBusinessPop(lightedBusinessMedals);
            }
        }
        else {
            MyCenterLog.info("MedalsPresenterImpl", "autoLightMedals failed.", false);
        }
    }

    /**
     * Receives tryGetHarmonyMedal's result. The list request goes out whatever that result is; the
     * result is only logged.
     */
    private void onOsMedalResponse(OsMedalResponse medalResponse) {
        medalRepository.requestMedalsList(harmonyMedalId);
        MyCenterLog.error("MedalsPresenterImpl", "requestMedalsList, tryGetHarmonyMedal: " + medalResponse.getResultCode());
        MyCenterLog.error("MedalsPresenterImpl", "requestMedalsList, tryGetHarmonyMedal: " + medalResponse.getResultMessage());
    }

    private void onMedalsListResponse(MedalsResponse medalsListResponse) {
        if (!medalsListResponse.isSuccess()) {
            MyCenterLog.info("MedalsPresenterImpl", "medalsListCallback onFailed , request medals list failed.", false);
            MedalView medalView = getView();
            if (medalView == null) {
                MyCenterLog.debug("MedalsPresenterImpl", "medalsListCallback onFailed , view is null");
                return;
            }
            // With a connection the view gets error code "61701" together with the response
            // status; without one it shows the network error view instead.
            if(NetworkUtils.isNetworkConnected()) {
                MyCenterLog.debug("MedalsPresenterImpl", "medalsListCallback onFailed , network active");
                medalView.showError("61701", medalsListResponse.getStatusCode());
            } else {
                MyCenterLog.info("MedalsPresenterImpl", "medalsListCallback onFailed , medal activity , network not connected.", false);
                medalView.showNetworkError();
            }
            return;
        }
        MyCenterLog.debug("MedalsPresenterImpl", "medalsListCallback onSuccess , request medals list successful"
                + " isCacheData: " + medalsListResponse.isCacheData());
        if (cachedMedalData == null) {
            cachedMedalData = new MedalPopDataHelper(medalsListResponse);
        } else {
            cachedMedalData.parseMedals(medalsListResponse);
        }

        MyCenterLog.debug("MedalsPresenterImpl", "medalsListCallback onSuccess , init data");
        List<UserMedalInfo> userMedalInfos = medalsListResponse.getUserMedalInfos();
        if (userMedalInfos != null && !userMedalInfos.isEmpty()) {
            // Walks backward so that removing an element does not shift entries still to be
            // checked. Entries with status 2 are removed before this response is handed to
            // onMedalsLoaded.
            for (int i = userMedalInfos.size() - 1; i >= 0; i--) {
                UserMedalInfo info = userMedalInfos.get(i);
                if (2 == info.getStatus()) {
                    userMedalInfos.remove(info);
                }
            }
        }

        showContent();
        onMedalsLoaded(medalsListResponse, true);
        // Uses the pop data parsed above from this same response.
        if (cachedMedalData.hasNewPhoneMedals() || cachedMedalData.hasOtherMedals()) {
            // 自动点亮设备端勋章和业务勋章
            autoLightMedal();
        }
    }

    /**
     * Relies on medalHelper already holding data; onMedalsLoaded calls setData just before calling
     * this.
     */
    void setUserInfo() {
        if (view == null) {
            MyCenterLog.debug("MedalsPresenterImpl", "setUserInfo , view is null");
            return;
        }
        if (medalHelper == null) {
            MyCenterLog.debug("MedalsPresenterImpl", "setUserInfo , helper is null");
            return;
        }
        MyCenterLog.info("MedalsPresenterImpl", "setUserInfo.", false);
        view.updateUserIcon();
        view.showMedalsTotal(medalHelper.getUserMedalCount(serviceId), medalHelper.getRankPercentage());
        view.showWallTip(medalHelper.getWallTip());
    }
}
