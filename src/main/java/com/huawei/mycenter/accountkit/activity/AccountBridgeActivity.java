/*
 * Runs the manual "FLOW_LOGIN" flow behind a bridge activity: onCreate starts the flow and a
 * one-second timer that then shows a loading view. Abort, error and full-completion callbacks end
 * in onFlowFinished, which records the status, destroys the flow, reports the result to
 * HmsServiceManager at most once per started flow, and closes the activity unless the status is
 * 20007. When the "CountrySupportedInit" step finishes, the stored country code is checked against
 * the account's service country, and a mismatch resets country data and jumps to the guide page.
 * Resume and activity-result events are passed into the running flow as parameters.
 */
package com.huawei.mycenter.accountkit.activity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.appinit.common.bean.ActivityResultEntity;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.servicekit.bean.AccountInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AccountIdUtils;
import unnamed.AccountService;
import unnamed.FlowCallback;
import unnamed.FlowControlManager;
import unnamed.GrsHelper;
import unnamed.HmsServiceManager;
import unnamed.MyCenterLog;
import unnamed.MessageCallback;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.RouterCacheCleaner;

public class AccountBridgeActivity extends BaseActivity {
    private static final String TAG = "AccountBridgeActivity";
    /**
     * Last flow status; stays -100 until a callback sets it, so a destroy before any result
     * reports -100.
     */
    private int statusCode = -100;

    /**
     * Arms the one-time result report: set for each started flow, cleared once releaseLoginFlow
     * has sent the result.
     */
    private volatile boolean restartApp = true;
    private MessageCallback loginFlow;
    private Disposable loadingTimer;

    /**
     * Abort and error both end the flow with their code; onFinished acts only on
     * "CountrySupportedInit" and "all", other step names are just logged.
     */
    private class LoginFlowCallback extends FlowCallback {
        @Override
        public void onAbort(int status) {
            MyCenterLog.info(TAG, "onAbort status " + status);
            onFlowFinished(status);
        }

        @Override
        public void onError(String flowName, int errCode) {
            MyCenterLog.info(TAG, "onError taskId " + flowName + " errCode " + errCode);
            onFlowFinished(errCode);
        }

        @Override
        public void onFinished(String flowName, int taskId, int status) {
            MyCenterLog.info(TAG, "onFinished taskId " + flowName + " status " + taskId + " finishedTaskFlags " + status);
            if ("CountrySupportedInit".equals(flowName)) {
                handleCountryChanged();
            } else if ("all".equals(flowName)) {
                AccountService.getInstance().setGuestMode(false);
                onFlowFinished(0);
            }
        }
    }

    /**
     * The stored code defaults to the GRS issue country when nothing is saved. Equal codes save
     * the account id and store the code again; different codes switch the service country. With no
     * account info nothing happens.
     */
    private void handleCountryChanged() {
        MyCenterLog.debug(TAG, "countryChangedHandle start.");
        String countryCodePreKey = PreferenceManager.getInstance().getString("country_code_prefer_key", GrsHelper.getIssueCountryCode());
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            String serviceCode = accountInfo.getServiceCountryCode();
            MyCenterLog.info(TAG, "countryChangedHandle oldCountyCode: " + MyCenterLog.mask(countryCodePreKey) + " serviceCountry: " + MyCenterLog.mask(serviceCode));
            if (TextUtils.equals(serviceCode, countryCodePreKey)) {
                MyCenterLog.info(TAG, "startSignIn onSuccess uid is empty: " + TextUtils.isEmpty(accountInfo.getAccountUserId()));
                AccountIdUtils.saveAccountId(accountInfo.getAccountUserId());
                PreferenceManager.getInstance().putString("country_code_prefer_key", serviceCode);
            } else {
                changeServiceCode(serviceCode);
            }
        }
    }
/**
 * Clears cached country data and stores the new code before GRS is reinitialised with it, then
 * leaves through the guide page.
 */
private void changeServiceCode(String serviceCode) {
        MyCenterLog.info(TAG, "change service code.");
        RouterCacheCleaner.clearCountryCodeCache();
        ToastUtils.showShortToastById(R.string.mc_login_flow_country_changed_tip);
        PreferenceManager.getInstance().putString("country_code_prefer_key", serviceCode);
        GrsHelper.initGrs(serviceCode);
        navigateToGuide();
    }


    /**
     * Example: a status of 20007 releases the flow and reports it but keeps the activity open; any
     * other status, such as 0 or 20011, also finishes it.
     */
    private void onFlowFinished(int statusCode) {
        MyCenterLog.info(TAG, "flowFinished statusCode: " + statusCode + " isRestartApp: " + this.restartApp);
        AccountService.getInstance().setLoginFlow(false);
        this.statusCode = statusCode;
        // Runs after the field is set, so the reported result is this status rather than -100.
        releaseLoginFlow();
        if (statusCode != 20007) {
            finish();
        }
    }

    /**
     * Repeat calls only do work once: the flow is nulled after destroy and restartApp is cleared
     * after reporting, so the later call from onDestroy does nothing after a finished flow.
     */
    private void releaseLoginFlow() {
        if (this.loginFlow != null) {
            this.loginFlow.destroy();
            this.loginFlow = null;
        }
        if (this.restartApp) {
            this.restartApp = false;
            HmsServiceManager.getInstance().accountLoginFlowResult(statusCode);
        }
    }

    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }


    @Override
    protected void initPageContent() {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow starts first; the timer only adds the loading view if the page is still up a
        // second later.
        startLoginFlow();
        // show the loading view once the flow has been running for a second
        this.loadingTimer = Observable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::showLoadingAfterDelay);
    }

    /**
     * The timer's tick value is not used.
     */
    private void showLoadingAfterDelay(Long aLong) throws Throwable {
        MyCenterLog.debug(TAG, "waiting 1s show loading.");
        showLoading();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer from calling showLoading after the activity is gone.
        if (this.loadingTimer != null && !this.loadingTimer.isDisposed()) {
            this.loadingTimer.dispose();
            this.loadingTimer = null;
        }
        // Destroys a still-running flow and reports the current status if no result was sent yet.
        releaseLoginFlow();
        super.onDestroy();
    }

    /**
     * restartApp is cleared first so onFlowFinished does not report; 20011 is then reported
     * explicitly before the activity finishes and the guide route opens with needSetUserMode set.
     */
    private void navigateToGuide() {
        restartApp = false;
        onFlowFinished(20011);
        HmsServiceManager.getInstance().accountLoginFlowResult(20011);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needSetUserMode", true);
        InternalJump.startUriRouter(AccountBridgeActivity.this, "/guide/guide", bundle, -1);
    }

    /**
     * Re-arms the one-time report for the new flow; an older flow is destroyed without its result
     * being reported.
     */
    private void startLoginFlow() {
        MyCenterLog.info(TAG, "startLoginFlow");
        this.restartApp = true;
        Map<String, Object> params = new HashMap<>();
        params.put("flow_param_login_mode", "manual");
        if (this.loginFlow != null) {
            this.loginFlow.destroy();
        }
        this.loginFlow = FlowControlManager.getInstance().startFlowWithParams(this, "FLOW_LOGIN", params, null, new LoginFlowCallback());
        AccountService.getInstance().setLoginFlow(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.loginFlow != null) {
            // The null value only signals the resume event to the flow.
            this.loginFlow.setParam("onResume", null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hideAllViews();
        // Views are hidden and the flow restarts from scratch for the new intent.
        startLoginFlow();
        MyCenterLog.info(TAG, "onNewIntent");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.loginFlow != null) {
            // Hands the full request, result code and data to the flow so its steps can see
            // results of activities they launched.
            this.loginFlow.setParam("onActivityResult", new ActivityResultEntity(requestCode, resultCode, data));
        }
    }

    /**
     * Not calling super swallows back presses, so the activity closes only through a flow result.
     */
    @Override
    public void onBackPressed() {
    }
}
