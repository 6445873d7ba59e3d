/*
 * Holds one shared FAQ SDK session for the app and opens the FAQ screen on demand. initFaqSdk
 * builds faqConfig from the current activity and any access token, then hands it to SdkFaqManager
 * with this object as the SdkListener. onSdkInit records the result in sdkInited. jumpFaq opens
 * the FAQ at once when the session is ready; otherwise it sets jumpPending so that onSdkInit opens
 * it, or shows a toast, once init reports back. onSdkErr answers an access-token error by signing
 * in again and saving the new token to the SDK.
 */
package com.huawei.mycenter.util;

import android.text.TextUtils;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.phoneservice.faq.base.util.SdkListener;
import com.huawei.phoneservice.faq.utils.SdkFaqManager;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.ApkPresetInfoManager;
import unnamed.ClickTracker;
import unnamed.HmsPackageHelper;
import unnamed.HmsServiceManager;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

public class FaqStartManager implements SdkListener {
    /**
     * Set only in onSdkInit; true when that callback's second argument is 0.
     */
    private boolean sdkInited = false;
    /**
     * Set when a jump was asked for before init finished; onSdkInit consumes it and clears it.
     */
    private boolean jumpPending = false;

    private FaqStarter.FaqParamsBuilder faqConfig;

    private static class SingletonHolder {
        private static final FaqStartManager instance = new FaqStartManager();
    }

    private FaqStartManager() {
    }

    public static FaqStartManager getInstance() {
        return FaqStartManager.SingletonHolder.instance;
    }

    public FaqStarter.FaqParamsBuilder getFaqConfig() {
        return faqConfig;
    }

    /**
     * init Faq SDK
     */
    public void initFaqSdk() {
        // Init is skipped only when both a config exists and the SDK reported success, so a failed
        // or still-running init is started again on the next call.
        if (faqConfig != null && sdkInited) {
            return;
        }
        MyCenterLog.q("FaqStartManager", "initFaqSdk");

        faqConfig = new FaqStarter.FaqParamsBuilder(ActivityTracker.getInstance().getCurrentActivity());
        String access = AccountService.getInstance().getAccessToken();
        // A null or empty token is simply not attached; the SDK can later ask for one through
        // haveSdkErr and onSdkErr.
        if (access != null && access.length() > 0) {
            faqConfig.withAccessToken(access);
            faqConfig.setAccessToken(access);
        }

        int r = SdkFaqManager.getSdk().init(ApplicationManager.getInstance().getApplication(), faqConfig.buildFaqParams(),
                this);
        MyCenterLog.z("FaqStartManager", "initFaqSdk, result:" + r);

    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public void jumpFaq() {
        initFaqSdk();
        MyCenterLog.q("FaqStartManager", "jumpFaq method");
        ClickTracker.reportJumpOut(ApplicationManager.getInstance().getApplicationContext(),
                HmsPackageHelper.getInstance().getHmsPackageName());
        MyCenterAnalytics.reportJumpOutThirdApp("", "",
                HmsPackageHelper.getInstance().getHmsPackageName(), "Faq", false);

        // Guests are sent to login instead of the FAQ, after the jump-out has already been
        // reported.
        if (AccountUtils.isGuestMode()) {
            AccountService.getInstance().startLoginFlow(null);
            return;
        }
        // The jump is aborted when the preset info entry for this key is empty.
        if (TextUtils.isEmpty(ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_log_sdk"))) {
            MyCenterLog.f("FaqStartManager", "jumpFaq appKeyFaq is empty. can't jump to faq!");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showLongToastByIdFlag(R.string.mc_no_network_error, true);
            return;
        }

        MyCenterLog.q("FaqStartManager", "jumpFaq");
        if (faqConfig != null && sdkInited) {
            FaqStarter faqStarter = faqConfig.build();
            faqStarter.openFaq();
        } else {
            // Deferred jump: onSdkInit sees jumpPending and either opens the FAQ or shows the
            // access-failed toast.
            jumpPending = true;
            initFaqSdk();
        }
    }

    /**
     * Clears the FAQ parameters
     */
    public void release() {
        MyCenterLog.q("FaqStartManager", "release");
        // Only the config is cleared; sdkInited keeps its value, and the next initFaqSdk call
        // rebuilds the config because it is null.
        faqConfig = null;
    }

    @Override
    public boolean haveSdkErr(String component) {
        MyCenterLog.f("FaqStartManager", "haveSdkErr");
        // Only the "accessToken" component is claimed as handled here; every other component
        // returns false.
        if ("accessToken".equals(component)) {
            return true;
        }
        return false;
    }

    @Override
    public void onSdkErr(String component, String reason) {
        MyCenterLog.f("FaqStartManager", "onSdkErr, key:" + component);
        // Signs in again (the true flag is passed through to signIn) and, if a non-empty token
        // comes back, saves it to the SDK under the same "accessToken" key; otherwise only the
        // result code is logged.
        HmsServiceManager.getInstance().signIn(true, (code, accountInfo) -> {
            if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getAccessToken())) {
                SdkFaqManager.getSdk().saveSdk("accessToken", accountInfo.getAccessToken());
            } else {
                MyCenterLog.f("FaqStartManager", "onSdkErr and signIn onResult: " + code);
            }
        });
    }

    @Override
    public void onSdkInit(int arg1, int arg2, String arg3) {
        MyCenterLog.q("FaqStartManager", "onSdkInit, result: " + arg1 + ", code: " + arg2 + ", msg: "
                + arg3);
        sdkInited = arg2 == 0;
        if (!jumpPending) {
            return;
        }

        // A missing faqConfig, for example after release() ran during init, is treated the same as
        // a failed init.
        if (!sdkInited || faqConfig == null) {
            ToastUtils.showShortToastByIdFlag(R.string.mc_access_failed, true);
        } else {
            FaqStarter faqStarter = faqConfig.build();
            faqStarter.openFaq();
        }
        jumpPending = false;
    }
}
