/*
 * Generic base for medal popups. It keeps the caller's data as T and owns a LightMedalModel whose
 * LiveData it observes with no lifecycle owner. Each light-medal response becomes an AllMedalBean
 * that goes to onLightMedalResult, which subclasses override and which forwards to an optional
 * callback. lightMedal sends a request and reports an analytics click, while shareMedal routes to
 * one of two share pages. show and attachManager turn AppStateManager's show-next flag off and
 * dismiss turns it back on, so dismiss must run to restore the flag and detach the observer.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.MyCenterAnalytics;
import unnamed.LightMedalModel;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.MyCenterLog;
import unnamed.LightMedalCallback;
import unnamed.AppStateManager;
import unnamed.AppDialog;

public class BaseMedalPopWindow<T> extends UnifiedPopWindow implements LightMedalCallback {
    private static final String TAG = "MedalPopWindow";

    protected T typedData;
    private final LightMedalModel lightMedalModel;
    private Observer<LightMedalResponse> lightMedalObserver;
    private LightMedalCallback callback;

    public BaseMedalPopWindow(@NonNull Activity activity, int layoutResId, Object data, AppDialog appDialog) {
        // The base receives null as data; the typed data is kept in typedData through an unchecked
        // cast.
        super(activity, layoutResId, null, appDialog);
        this.setInteractive(true);

        // The cast is unchecked because of erasure, so nothing is tested here; a mismatched type
        // only fails later, where a subclass reads typedData as its concrete type.
        typedData = (T) data;

        lightMedalModel = new LightMedalModel();

        // The observer is kept in a field so that dismiss can remove this exact instance from the
        // LiveData.
        lightMedalObserver = response -> onLightMedalResponse(response);
        // observeForever has to be called on the main thread, so registration is posted there and
        // can happen after the constructor returns.
        ThreadUtil.runOnMainThread(this::observeLightMedal);
    }

    private void onLightMedalResponse(LightMedalResponse response) {
        // Passing this sends the bean through the onLightMedalResult override chain, so a subclass
        // reacts before or after the external callback.
        handleLightMedalResponse(response, this);
    }

    /**
     * 监听点亮新奖牌后请求到的奖牌数据。
     */
    private void observeLightMedal() {
        // The observer is not tied to a lifecycle, so it keeps receiving data until dismiss
        // removes it.
        lightMedalModel.getLightMedalData().observeForever(lightMedalObserver);
    }

    /**
     * 处理点亮奖牌后请求到的奖牌数据。
     *
     * @param response 请求到的奖牌数据
     * @param listener 回调接口
     */
    private void handleLightMedalResponse(LightMedalResponse response, LightMedalCallback listener) {
        // On failure the user sees the server-error toast, with the code filled in, and no result
        // is delivered, so subclasses stay in their current mode.
        if (!response.isSuccess()) {
            // 点亮奖牌失败
            MyCenterLog.log(TAG, "onLightMedalCallback onFailed , request light medal failed.", false);
            ToastUtils.showLongToast(ResourceUtil.getString(R.string.mc_server_error_toast, "61702"));
            return;
        }
        MyCenterLog.log(TAG, "onLightMedalCallback onSuccess , request light medal successful.", false);
        // If the response has no UserMedalInfo, the bean is left without user info and without a
        // medal id.
        AllMedalBean bean = new AllMedalBean();
        UserMedalInfo userMedalInfo = response.getUserMedalInfo();
        if (userMedalInfo != null) {
            bean.setUserMedalInfo(userMedalInfo);
            bean.setMedalInfoId(userMedalInfo.getMedalID());
        }
        MedalInfo medalInfo = response.getMedalInfo();
        if (medalInfo == null) {
            MyCenterLog.info(TAG, "onLightMedalCallback onSuccess , medalInfo is null");
            // An empty MedalInfo replaces null, so listeners reached through this path always
            // receive a non-null medal info.
            medalInfo = new MedalInfo();
        }
        bean.setMedalInfo(medalInfo);
        bean.setSnsShareInfo(null);
        listener.onLightMedalResult(response, bean);
    }

    /**
     * 上报点亮事件的数据
     *
     * @param lightType 点亮的奖牌类型
     * @param medalInfo 奖牌信息
     */
    private void reportLightUpClick(int lightType, MedalInfo medalInfo) {
        // Type 2 maps to the plain light-up action and any other value, such as the 1 used by the
        // new-device popup, maps to the new-medal action.
        String action = lightType == 2
                ? "MYCENTER_CLICK_LIGHT_UP_MEDAL"
                : "MYCENTER_CLICK_LIGHT_UP_NEW_MEDAL";
        MyCenterAnalytics.reportMedalClick(
                TAG, action, medalInfo.getMedalID(), medalInfo.getName(), medalInfo.getProvider(), null);
    }

    /**
     * 上报分享奖牌的数据
     *
     * @param lightType 点亮的奖牌类型
     * @param medalInfo 奖牌信息
     */
    private void reportShareClick(int lightType, MedalInfo medalInfo) {
        String action = lightType == 2
                ? "MYCENTER_CLICK_LIGHT_UP_MEDAL_SHARE"
                : "MYCENTER_CLICK_LIGHT_UP_NEW_MEDAL_SHARE";
        MyCenterAnalytics.reportMedalClick(
                TAG, action, medalInfo.getMedalID(), medalInfo.getName(), medalInfo.getProvider(), null);
    }

    /**
     * Only one listener is held; a new call replaces the previous one and null turns forwarding
     * off.
     */
    public void setCallback(LightMedalCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onLightMedalResult(LightMedalResponse response, AllMedalBean bean) {
        if (callback != null) {
            callback.onLightMedalResult(response, bean);
        }
    }

    @Override
    public void attachManager(FragmentManager fm) {
        super.attachManager(fm);
        AppStateManager.getInstance().setShowNextEnabled(false);
    }

    @Override
    public void dismiss() {
        MyCenterLog.debug(TAG, "dismiss");
        super.dismiss();
        // The flag is re-enabled after the base dismiss, then the same observer instance
        // registered at construction is detached.
        AppStateManager.getInstance().setShowNextEnabled(true);
        if (lightMedalModel != null) {
            lightMedalModel.getLightMedalData().removeObserver(lightMedalObserver);
        }
    }

    @Override
    public void show() {
        super.show();
        AppStateManager.getInstance().setShowNextEnabled(false);
    }

    /**
     * 点亮奖牌
     *
     * @param medalInfo 奖牌信息
     */
    void clickLightMedal(MedalInfo medalInfo) {
        MyCenterLog.debug(TAG, "clickLightMedal");
        // With no network, the request is never sent and only a toast is shown.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.debug(TAG, "clickLightMedal , network disable");
            ToastUtils.showLongToastById(R.string.mc_network_not_connected);
            return;
        }
        // Lighting needs the popup's data; if it is null, the click does nothing, and otherwise
        // light type 2 is used.
        if (typedData != null) {
            lightMedal(2, medalInfo);
        }
    }

    void lightMedal(int lightType, MedalInfo medalInfo) {
        MyCenterLog.debug(TAG, "clickLightMedal");
        // The response is not returned here; it arrives later through the LiveData observer. The
        // click is reported right after the request, whatever its outcome.
        lightMedalModel.requestLightMedal(medalInfo.getMedalID());
        reportLightUpClick(lightType, medalInfo);
    }

    /**
     * 分享奖牌
     *
     * @param medalInfo 奖牌信息
     */
    void shareMedal(int lightType, MedalInfo medalInfo) {
        MyCenterLog.debug(TAG, "doShareMedal");
        setAnimationStyle(0);
        String shareUrl;
        // Type 1 opens the new-phone share page with the raw share URL, the id and the name. Other
        // types get the id appended as a query, so URL u and id 42 become u?medalId=42.
        if (lightType == 1) {
            Bundle bundle = new Bundle();
            shareUrl = medalInfo.getShareUrl();
            bundle.putString("MEDAL_SHARE", shareUrl);
            bundle.putString("medal_id", medalInfo.getMedalID());
            bundle.putString("medal_name", medalInfo.getName());
            InternalJump.startUriRouter(activity, "/newphonemedalshare", bundle, -1);
            // Only the new-phone share page gets the fade-in transition.
            activity.overridePendingTransition(R.anim.alpha_in, 0);
        } else {
            Bundle bundle = new Bundle();
            shareUrl = medalInfo.getShareUrl() + "?medalId=" + medalInfo.getMedalID();
            bundle.putString("MEDAL_SHARE", shareUrl);
            bundle.putString("medal_id", medalInfo.getMedalID());
            InternalJump.startUriRouter(activity, "/bussinessmedalshare", bundle, -1);
        }
        // The share click is reported after navigation has started, for both branches.
        reportShareClick(lightType, medalInfo);
    }
}
