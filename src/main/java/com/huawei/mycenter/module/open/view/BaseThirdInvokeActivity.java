/*
 * Runs the startup flow for a launch from another app and closes the screen once the flow reports
 * that all its tasks are done. onCreate subscribes to loading-dialog events, styles the system
 * bars and starts the thirdInvoke flow with the intent's URI and extras. InitTaskCallback reacts
 * to flow events: it shows the loader, jumps to the guide, restarts the flow on some abort codes
 * or marks init as finished. Finishing needs both mInitFinished and a resume, so whichever of
 * onFinished and onResume comes second calls finish. Each outgoing startActivity call is tagged
 * with a need-back extra.
 */
package com.huawei.mycenter.module.open.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.appinit.common.bean.ActivityResultEntity;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.GuideFlowManager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.WeakConsumer;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityProvider;
import unnamed.AiopsSession;
import unnamed.AppUpdateCacheHelper;
import unnamed.ActivityMonitor;
import unnamed.ConfigManager;
import unnamed.DarkModeUtil;
import unnamed.DialogEvent;
import unnamed.EmuiUtil;
import unnamed.FlowCallback;
import unnamed.FlowControlManager;
import unnamed.HmsServiceManager;
import unnamed.LanguageCacheHelper;
import unnamed.MyCenterLog;
import unnamed.MessageCallback;
import unnamed.PageInfo;
import unnamed.ThirdInvokeUtils;
import unnamed.SystemConfigUtil;

/**
 * The overrides returning false switch off base-activity features for this screen, such as the
 * toolbar, status bar handling, network check, orientation lock and third-invoke check.
 */
public abstract class BaseThirdInvokeActivity extends BaseActivity implements ActivityProvider {
    private static final String TAG = "BaseThirdInvokeActivity";

    /**
     * Written into each outgoing intent as 1 when true and 0 when false.
     */
    private boolean mNeedBackToThird = false;
    
    /**
     * Set once the flow reports the task id all; from then on, loadData and onResume finish the
     * activity.
     */
    private boolean mInitFinished = false;

    /**
     * Set in onResume and never cleared here; onFinished checks it so that finish waits until the
     * activity has resumed.
     */
    private boolean mHasOnResume = false;

    private Uri mUri;

    private Disposable mDisposable;

    /**
     * The running flow handle, null before startThirdFlow and after releaseFlow; onActivityResult
     * and onResume forward events to it as params.
     */
    private MessageCallback flow;

    @Override
    public void loadData() {
        finishIfInitFinished();
    }

    @Override
    public void showError(String title, String errorMessage) {
        // Hides the loader first so it does not stay over the error.
        hideLoadingDialog();
        super.showError(title, errorMessage);
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected boolean isOrientationLockEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("BaseThirdInvokeActivity");
        pageInfo.setPageId("0001");
        pageInfo.setPageName("third_invoke_page");
        pageInfo.setPageStep(0);
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        showLoadingDialog();
        MyCenterLog.debug(TAG, "initViews");
        mUri = IntentUtil.getData(getIntent());
        // With no data URI, the launch is reported with literal "null" values and the referrer,
        // and the activity finishes; if the report or the referrer lookup throws, the exception is
        // only logged and finish is skipped.
        if (mUri == null) {
            MyCenterLog.info(TAG, "initViews, mUri is null.");
            try {
                String referUri = getReferrer() == null ? "null" : getReferrer().toString();
                ThirdInvokeUtils.reportInvokeSource(Uri.parse("null"), "null", referUri);
                finish();
            } catch (RuntimeException e) {
                MyCenterLog.info(TAG, "getActivityExternalPackageName RuntimeException");
            } catch (Exception e) {
                MyCenterLog.info(TAG, "getActivityExternalPackageName Exception");
            }
        }
        ConfigManager.getInstance().setEnabled(false);
    }

    public void showLoadingDialog() {
        MyCenterLog.infoLog(TAG, "showLoadingDialog", false);
        // Any dialog tagged LOADING_DIALOG_TAG is dismissed before a new loading dialog is shown.
        ActivityMonitor.getInstance().dismissDialog("LOADING_DIALOG_TAG");
        ActivityMonitor.getInstance().showLoading(this, 300);
    }

    public void hideLoadingDialog() {
        MyCenterLog.infoLog(TAG, "hideLoadingDialog", false);
        ActivityMonitor.hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result hides the loader; only request 801 with result 8001 is handed to the flow
        // as an ActivityResultEntity.
        hideLoadingDialog();
        super.onActivityResult(requestCode, resultCode, data);

        // 处理贴子详情页面返回的resultCode
        if (requestCode == 801 && resultCode == 8001) {
            MyCenterLog.verbose(TAG, "request community detail fail, jump to community tab");
            if (flow != null) {
                flow.setParam("onActivityResult", new ActivityResultEntity(requestCode, resultCode, data));
            }
        }
    }

    @Override
    public void onBackPressed() {
        MyCenterLog.infoLog(TAG, "onBackPressed", false);
        hideLoadingDialog();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DialogConsumer passes each event's show flag to updateLoadingDialog on the main thread,
        // where the dialog calls touch the UI; onDestroy disposes the subscription.
        mDisposable = RxBus.getInstance().registerOn(DialogEvent.class, new DialogConsumer(this),
                AndroidSchedulers.mainThread());
        LanguageCacheHelper.checkLanguage();
        AppUpdateCacheHelper.checkAppVersion();

        applyWindowStyle();

        AiopsSession.getInstance().recordEntry("thirdInvoke", "allHomeInitTasks",
                System.currentTimeMillis());

        // Cancels any pending login flow, as onNewIntent also does, before the third-party flow
        // starts.
        HmsServiceManager.getInstance().cancelLoginFlow();

        startThirdFlow();
    }

    @SuppressLint("InlinedApi")
    private void applyWindowStyle() {
        // Lays content out behind both system bars, which then get the near-transparent colours
        // below.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // 设置SystemUI的颜色
        boolean isDarkMode = DarkModeUtil.isDarkMode(this);
        int statusBarColor;
        if (isDarkMode) {
            // Both colours have an alpha of 1 out of 255, so the bars are almost fully transparent
            // black or white.
            statusBarColor = 0x01000000;
        } else {
            statusBarColor = 0x01ffffff;

            // 表示系统UI亮色，状态栏字体和图标显示为深色
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            // The light navigation bar flag is only available from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 表示系统UI亮色，导航栏字体和图标显示为深色
                uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }

        // 设置状态栏和导航栏颜色
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(statusBarColor);
        getWindow().setNavigationBarColor(statusBarColor);

        // Adds the translucent status flag when the system SDK version is positive and either
        // isNewVersion is false or the version is at most 17. For example, 17 adds it, 21 with
        // isNewVersion true does not, and 0 never does.
        if (SystemConfigUtil.getEmuiSdkVersion() > 0
                && (!EmuiUtil.isNewVersion() || SystemConfigUtil.getEmuiSdkVersion() <= 17)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 启动flow流程
     */
    private void startThirdFlow() {
        MyCenterLog.info(TAG, "startThirdFlow");
        // Only a non-null URI and non-null extras are put in the map, so the flow finds missing
        // keys rather than null values.
        Map<String, Object> params = new HashMap<>();
        if (mUri != null) {
            params.put("flow_param_third_uri", mUri);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            params.put("flow_param_third_share_bundle", extras);
        }

        // The returned handle is kept so onResume and activity results can be forwarded to it.
        flow = FlowControlManager.getInstance().startFlowWithParams(this, "thirdInvoke",
            params, null, new InitTaskCallback());
    }

    private void releaseFlow() {
        // The null check and reset make a second call do nothing, which matters because both
        // onFinished and onDestroy call this method.
        if (flow != null) {
            flow.destroy();
            flow = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyCenterLog.debug(TAG, "onNewIntent");
        HmsServiceManager.getInstance().cancelLoginFlow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the check, so if onFinished already ran, the activity finishes
        // here.
        mHasOnResume = true;
        MyCenterLog.debug(TAG, "onResume");
        finishIfInitFinished();

        if (flow != null) {
            // Reports each resume to the flow as the onResume param with a null value.
            flow.setParam("onResume", null);
        }
    }

    /**
     * mInitFinished == true 直接finish
     */
    private void finishIfInitFinished() {
        if (mInitFinished) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseFlow();
        RxBus.getInstance().unregister(mDisposable);
    }

    private class InitTaskCallback extends FlowCallback {
        @Override
        public void onStart(String taskName) {
            MyCenterLog.verbose(TAG, "onStart: " + taskName);
            // Only the SysCfgInit task shows the loader again; other task starts are just logged.
            if ("SysCfgInit".equals(taskName)) {
                showLoadingDialog();
            }
        }

        @Override
        public void onExecuteAction(String actionId, Object param) {
            MyCenterLog.verbose(TAG, "onExecuteAction:" + actionId);
            if ("actionJumpGuide".equals(actionId)) {
                jumpToGuide();
            }
        }

        @Override
        public void onFinished(String initTaskId, int status, int flags) {
            MyCenterLog.verbose(TAG, "onFinished taskId: " + initTaskId + " status: " + status
                + " flags: " + flags + " mInitFinished: " + mInitFinished + " mHasOnResume: " + mHasOnResume);
            if (!"all".equals(initTaskId)) {
                // 全部任务完成之后才finish
                return;
            }

            // After the all event, the code marks init finished, records and flushes the session
            // step, releases the flow, and finishes only if the activity has already resumed;
            // otherwise onResume finishes it.
            mInitFinished = true;

            AiopsSession.getInstance().recordStep("thirdInvoke",
                    "allHomeInitTasks", 0L, System.currentTimeMillis(), 0, 0,
                    "ok", 0);
            AiopsSession.getInstance().flush();

            releaseFlow();

            if (!mHasOnResume) {
                return;
            }

            finishIfInitFinished();
        }

        @Override
        public void onAbort(int errorCode) {
            MyCenterLog.info(TAG, "onAbort status: " + errorCode);
            // Codes 20002 and 20007 rerun startThirdFlow, 20010 shows a toast, and any other code
            // is only logged.
            switch (errorCode) {
                case 20002:
                case 20007:
                    startThirdFlow(); // 直接继续启动流程
                    break;
                case 20010:
                    ApplicationManager.getInstance().getApplication()
                            .onToastHook(R.string.mc_cant_get_account_service_country_tip, null);
                    break;
            }
        }

        @Override
        public void onError(String actionId, int errorCode) {
            MyCenterLog.info(TAG, "onError taskId " + actionId + " errCode " + errorCode);
            // Only error 1000 hides the loader and shows a toast; other errors leave the loader as
            // it is.
            if (errorCode == 1000) {
                hideLoadingDialog();
                ApplicationManager.getInstance().getApplication()
                        .onToastHook(R.string.mc_access_failed, null);
            }
        }
    }

    private void jumpToGuide() {
        MyCenterLog.info(TAG, "jumpToGuideActivity");
        // The guide receives the invoking URI and extras, and this activity finishes immediately afterwards.
        GuideFlowManager.getInstance().startJumpToGuide(this, mUri, getIntent().getExtras(), null);
        finish();
    }

    /**
     * 接收loading 消息的回调
     */
    private static class DialogConsumer extends WeakConsumer<BaseThirdInvokeActivity, DialogEvent> {

        public DialogConsumer(BaseThirdInvokeActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull BaseThirdInvokeActivity mainActivity,
                           @NonNull DialogEvent dialogEvent) {
            MyCenterLog.info(TAG, "DialogConsumer accept: " + dialogEvent.isShowDialog());
            // Shows or hides the loader according to the event's flag.
            mainActivity.updateLoadingDialog(dialogEvent.isShowDialog());
        }
    }

    private void updateLoadingDialog(boolean isNeedDialog) {
        if (isNeedDialog) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Routes the one-argument form through the two-argument one so both get the need-back tag.
        startActivity(intent, null);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // A null intent skips the tagging but is still passed to the superclass.
        if (intent != null) {
            int type = mNeedBackToThird ? 1 : 0;
            ThirdInvokeUtils.reportNeedBack(mNeedBackToThird);
            intent.putExtra("extra_third_invoke_need_back", type);
        }
        super.startActivity(intent, options);
    }
}
