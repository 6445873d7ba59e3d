/*
 * Runs the start-up guide flow through FlowControlManager and, when the flow completes, routes the
 * user onward. onCreate records caller details in ConfigManager and reads the "jumpGuideSource"
 * extra. It then starts the "guide" flow on Huawei devices or the "guideMulti" flow otherwise, and
 * buildFlowParams chooses the task list from that source. The MessageCallback kept in guideTask is
 * the shared handle: onResume and onActivityResult forward events to it with setParam, and it is
 * destroyed when the flow finishes, in onDestroy, and after a cancelled account-service request on
 * European devices. GuideFlowCallback reacts to task starts, errors, aborts and the final "all"
 * finish, which opens the target page and closes this screen two seconds later.
 */
package com.huawei.mycenter.module.other.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.appinit.common.bean.ActivityResultEntity;
import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.permissions.ReadWritePermissionsManager;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.util.GuideFlowManager;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AiopsSession;
import unnamed.ServiceInfoCache;
import unnamed.MyCenterAnalytics;
import unnamed.AppUpdateCacheHelper;
import unnamed.ActivityMonitor;
import unnamed.CommonOnceCache;
import unnamed.LanguageCacheHelper;
import unnamed.DisplayUtil;
import unnamed.ConfigManager;
import unnamed.EmuiUtil;
import unnamed.AccountService;
import unnamed.HuaweiDeviceChecker;
import unnamed.FlowControlManager;
import unnamed.ComponentManager;
import unnamed.MessageCallback;
import unnamed.SystemConfigUtil;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ActivityProvider;
import unnamed.FlowCallback;
import unnamed.SysCfgManager;

public abstract class BaseGuideActivity extends BaseActivity implements ActivityProvider {
    /**
     * Handle to the running flow. It is null before a flow starts and after releaseGuideTask, so
     * every use checks for null first.
     */
    private MessageCallback guideTask;

    /**
     * Holds the "jumpGuideSource" extra. The value "thirdInvoke" selects the third-party task list
     * in buildFlowParams and the third-party branch in onFinished; any other value takes the home
     * path.
     */
    private String jumpSource;

    /**
     * This flag and ignorePermissionRequested are written into the saved state and read back in
     * onCreate. onSaveInstanceState clears both on the live instance after writing them.
     */
    public boolean ignoreOverseasProtocolSign = false;

    public boolean ignorePermissionRequested = false;

    /**
     * Sets only the bottom margin of linearLayout. On a tablet in landscape the margin is dp24
     * plus topMargin; in every other case it is dp136, whatever the bars show. It runs again from
     * onNavBarChanged and onConfigurationChanged so the margin follows rotation and navigation-bar
     * changes.
     */
    private void applyContentPadding() {
        LinearLayout overlay = findViewById(R.id.linearLayout);
        // Status bar height, added to the bottom margin only in the tablet-landscape case; it is
        // zero when the navigation bar is hidden.
        int topMargin = StatusBarUtil.isNavigationBarShown(this) ? StatusBarUtil.getStatusBarHeight(this) : 0;
        DisplayUtil.setRelativeMargins(overlay, 0, 0, 0, DisplayUtil.isTabletLandscape(this)
                ? ResourceUtil.getDimensionPixelSize(R.dimen.dp24) + topMargin
                : ResourceUtil.getDimensionPixelSize(R.dimen.dp136));
    }

    /**
     * applyWindowFlags
     */
    private void applyWindowFlags() {
        boolean lightTheme = EmuiUtil.isLightTheme(this);
        // The system UI visibility value depends on theme and SDK level. A light theme keeps this
        // initial value, while a dark theme uses one value on O or later and another below O.
        int flags = 1792;
        if (lightTheme) {
            int i = Build.VERSION.SDK_INT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = 10000;
        } else {
            flags = 9984;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
        // Setting the status and navigation bar colours below has no effect unless the window
        // draws the system bar backgrounds, so this flag must come first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both bars get the same colour, chosen only by theme.
        int safeBarColor = lightTheme ? 16777216 : 33554431;
        getWindow().setStatusBarColor(safeBarColor);
        getWindow().setNavigationBarColor(safeBarColor);
        // Translucent status is added only when an EMUI SDK version is reported (greater than 0)
        // and either tinting is off or the version is 17 or lower. For example, version 18 with
        // tinting on skips it, and version 17 always adds it.
        if (SystemConfigUtil.getEmuiSdkVersion() > 0 && (!EmuiUtil.isHwTint() || SystemConfigUtil.getEmuiSdkVersion() <= 17)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * refreshLayout
     */
    private void refreshLayout() {
        // Runs on every onResume. On the avatar path it only covers the screen with the loading
        // view; otherwise it inflates the guide layout again.
        MyCenterLog.log("BaseGuideActivity", "setLayout", false);
        if (ConfigManager.getInstance().isFromAvatar()) {
            MyCenterLog.log("BaseGuideActivity", "setLayout, is from avatar", false);
            boolean isProtocolDeclined = false;

            // Counts as declined only when the user has not agreed and permissions are still
            // missing. For example, not agreed but all permissions granted gives false, so
            // hasSigned alone decides.
            if (!AccountStateManager.getInstance().isAgreed() && !ReadWritePermissionsManager.getInstance()
                .hasAllPermissions(this)) {
                isProtocolDeclined = true;
            }
            if (!ComponentManager.getProtocolService().getProtocolCacheManager().hasSigned() || isProtocolDeclined) {
                showLoading();
                // loadingView comes from BaseActivity, and its background is set after showLoading
                // has run.
                loadingView.setBackgroundColor(ResourceUtil.getColor(R.color.emui_color_subbg));
            }
        } else {
            MyCenterLog.log("BaseGuideActivity", "setLayout,setView", false);
            // The layout is inflated again on each resume, which replaces the content view, so the
            // margin has to be applied again to the new view.
            inflateView(R.layout.activity_guide);
            applyContentPadding();
        }
    }

    /**
     * inflateView
     *
     * @param resId int
     */
    private void inflateView(int resId) {
        MyCenterLog.log("BaseGuideActivity", "setView", false);
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        View view = LayoutInflater.from(this).inflate(resId, null);
        setContentView(view);
    }

    /**
     * startGuideFlow
     *
     * @param isReGo boolean
     */
    private void startGuideFlow(boolean isReGo) {
        MyCenterLog.info("BaseGuideActivity",
                "startGuideFlow isReGo: " + isReGo + " mJumpSource: " + this.jumpSource + " isFromAvatar: " +
                        ConfigManager.getInstance().isFromAvatar());

        // When isReGo is true (an abort with code 20002), HmsSignInStep is placed ahead of the
        // tasks that buildFlowParams appends. For example, a non-third-party retry runs
        // [HmsSignInStep, ClientCfgInit, OriginalHandleSchemeStep].
        ArrayList<String> tasks = new ArrayList<>();
        if (isReGo) {
            tasks.add("HmsSignInStep");
        }

        Map<String, Object> flowParam = null;
        flowParam = buildFlowParams(tasks);
        // Each start creates a new GuideFlowCallback and stores the returned handle, which
        // receives later lifecycle events.
        guideTask = FlowControlManager.getInstance().startFlowInternal(this, "guide", flowParam, tasks,
                new BaseGuideActivity.GuideFlowCallback(), true);
    }

    /**
     * startGuideMultiFlow
     */
    private void startGuideMultiFlow () {
        MyCenterLog.info("BaseGuideActivity",
                "startGuideMultiFlow mJumpSource: " + this.jumpSource + " isFromAvatar: " +
                        ConfigManager.getInstance().isFromAvatar());

        // Same set-up as startGuideFlow under the name "guideMulti", but it never adds a sign-in
        // step; onCreate uses it on non-Huawei devices.
        ArrayList<String> tasks = new ArrayList<>();

        Map<String, Object> flowParam = null;
        flowParam = buildFlowParams(tasks);
        guideTask = FlowControlManager.getInstance().startFlowInternal(this, "guideMulti", flowParam, tasks,
                new BaseGuideActivity.GuideFlowCallback(), true);
    }

    private void prepareLaunch() {

    }

    /**
     * releaseGuideTask
     */
    private void releaseGuideTask() {
        // Destroys the handle and then sets it to null, so repeated calls (for example from
        // onFinished and then onDestroy) do nothing after the first.
        if (guideTask != null) {
            guideTask.destroy();
            guideTask = null;
        }
    }

    /**
     * finishDelayed
     */
    private void finishDelayed() {
        // finish runs on the main thread 2000 ms later rather than straight after the router call.
        // Until then the Handler keeps this activity referenced.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 2000L);
    }

    /**
     * getLauncherActivityName
     *
     * @return String
     */
    private String getLauncherActivityName() {
        // Action string compared in resolveCallerPackage and isFromSetting: the package name plus
        // ".launcher", so a package p gives "p.launcher".
        return getPackageName() + ".launcher";
    }

    /**
     * resolveCallerPackage
     *
     * @param intent Intent
     * @return String
     */
    private String resolveCallerPackage(Intent intent) {
        // Works out which package or entry point started this activity
        String pkgName = "unknown";
        // With a null intent or a null action, the result stays "unknown".
        if (intent != null && intent.getAction() != null) {
            try {
                String action = intent.getAction();
                com.huawei.secure.android.common.intent.SafeBundle bundle = IntentUtil.getExtrasBundle(intent);
                // Applies only to the launcher action when the two bundle checks on "packageName"
                // pass; the result is that entry's value.
                if (bundle.a("packageName") && bundle.n("packageName") != null && action.equals(getLauncherActivityName())) {
                    pkgName = bundle.n("packageName");
                } else if (action.equals("android.intent.action.MAIN")) {
                    pkgName = AppUtil.getReferrer(this);
                    if (!"com.huawei.mycenter".equalsIgnoreCase(pkgName) && !TextUtils.isEmpty(pkgName)) {
                        return pkgName;
                    }

                    pkgName = "com.huawei.shortcut";
                } else {
                    // Any other action that is not the launcher action returns "unknown". The
                    // launcher action without the first branch's entry gives "com.huawei.hwid",
                    // extended with the "packagename" entry when present; the value "abc" gives
                    // "com.huawei.hwid_abc".
                    if (!action.equals(getLauncherActivityName())) {
                        return pkgName;
                    }

                    pkgName = "com.huawei.hwid";
                    String appId = bundle.n("packagename");
                    if (appId != null) {
                        pkgName = "com.huawei.hwid" + "_" + appId;
                    }
                }
            } catch (BadParcelableException e) {
                MyCenterLog.log("BaseGuideActivity", "parcelableException", false);
                // A BadParcelableException always yields "unknown".
                return "unknown";
            } catch (Exception e) {
                // Other exceptions keep whatever pkgName held when they were thrown, which is
                // "unknown" if no branch had assigned it yet.
                MyCenterLog.log("BaseGuideActivity", "Parcelable encountered ClassNotFoundException reading a Serializable object", false);
            }
        }

        return pkgName;
    }

    /**
     * buildFlowParams
     *
     * @param tasks ArrayList
     * @return Map
     */
    @Nullable
    private Map<String, Object> buildFlowParams(ArrayList<String> tasks) {
        // Appends to the caller's tasks list in place and returns the parameter map. The map is
        // null on the home path. On the third-party path it is a map that may be empty when
        // GuideFlowManager holds neither a URI nor extras.
        Map<String, Object> flowParam = null;
        if ("thirdInvoke".equals(this.jumpSource)) {
            tasks.add("PermissionsInit");
            flowParam = new HashMap<>();
            if (GuideFlowManager.getInstance().getJumpUri() != null) {
                flowParam.put("flow_param_third_uri", GuideFlowManager.getInstance().getJumpUri());
            }

            if (GuideFlowManager.getInstance().getJumpExtras() != null) {
                flowParam.put("flow_param_third_share_bundle", GuideFlowManager.getInstance().getJumpExtras());
            }
        } else {
            // Records the home-path start time with AiopsSession; onFinished records a step only
            // for the third-party path.
            AiopsSession.getInstance().recordEntry("main", "allHomeInitTasks", System.currentTimeMillis());
            tasks.add("ClientCfgInit");
            tasks.add("OriginalHandleSchemeStep");
        }

        return flowParam;
    }

    /**
     * isFromSetting
     *
     * @return boolean
     */
    private boolean isFromSetting() {
        MyCenterLog.debug("BaseGuideActivity", "isFromSetting fun");
        String action = this.getIntent().getAction();
        MyCenterLog.debug("BaseGuideActivity", "isFromSetting action: " + action);
        // True only when the intent action equals the launcher action; a null action gives false
        // through TextUtils.equals.
        return TextUtils.equals(this.getLauncherActivityName(), action);
    }

    /**
     * initPageContent
     */
    @Override
    protected void initPageContent() {
        MyCenterLog.log("BaseGuideActivity", "initViews", false);
        toolbar.setVisibility(View.GONE);
        // Runs off the main thread. It clears the service-info cache, and if a stop-service flag
        // was stored it reports the flag and then removes it, so each stored flag is reported only
        // once.
        ThreadUtil.runOrScheduleBackground(() -> {
            ServiceInfoCache.clearServiceInfo();
            String stopFlag = CommonOnceCache.getInstance().getString("key_stop_service_and_exit", "");
            if (!TextUtils.isEmpty(stopFlag)) {
                MyCenterAnalytics.reportAboutStopServiceClick(stopFlag);
                CommonOnceCache.getInstance().remove("key_stop_service_and_exit");
            }
        });
    }

    /**
     * isNetworkCheckEnabled
     *
     * @return boolean
     */
    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    /**
     * setIgnorePermissionRequested
     *
     * @param ignorePermissionRequested boolean
     */
    public void setIgnorePermissionRequested(boolean ignorePermissionRequested) {
        this.ignorePermissionRequested = ignorePermissionRequested;
    }

    /**
     * showLoadingDialog
     */
    public void showLoadingDialog() {
        // Dismisses any dialog tagged LOADING_DIALOG_TAG before showing the loading indicator.
        ActivityMonitor.getInstance().dismissDialog("LOADING_DIALOG_TAG");
        ActivityMonitor.getInstance().showLoading(this, 0);
    }

    /**
     * isThirdInvokeCheckEnabled
     *
     * @return boolean
     */
    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }

    /**
     * isUserModeListenEnabled
     *
     * @return boolean
     */
    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    /**
     * needsNavBarObserver
     *
     * @return boolean
     */
    @Override
    protected boolean needsNavBarObserver() {
        return true;
    }

    /**
     * loadData
     */
    @Override
    public void loadData() {

    }

    /**
     * onNavBarChanged
     */
    @Override
    protected void onNavBarChanged() {
        applyContentPadding();
    }

    /**
     * shouldGoToMainOnRestore
     *
     * @return boolean
     */
    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    /**
     * hasToolbar
     *
     * @return boolean
     */
    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * finish
     */
    @Override
    public void finish() {
        super.finish();
        // The fade animations are set right after super.finish so they apply to this activity's
        // exit.
        overridePendingTransition(R.anim.splash_alpha_in, R.anim.splash_alpha_out);
    }

    /**
     * createPageReporter
     *
     * @return PageInfo
     */
    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    /**
     * useSlideTransition
     *
     * @return boolean
     */
    @Override
    protected boolean useSlideTransition() {
        return false;
    }

    /**
     * onActivityResult
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyCenterLog.debug("BaseGuideActivity", "Hms onActivityResult： " + requestCode + " resultCode " + resultCode);

        // Passes the result to the running flow so that a step waiting on it can continue.
        if (this.guideTask != null) {
            this.guideTask.setParam("onActivityResult", new ActivityResultEntity(requestCode, resultCode, data));
        }

        int ret = 0;
        if (data != null) {
            ret = IntentUtil.getIntExtra(data, "intent.extra.RESULT", 0);
            // A result extra of 13 makes this activity report result code 200 to its own caller.
            if (ret == 13) {
                setResult(200);
            }
        }

        // For request 10000 with resultCode 0 (RESULT_CANCELED), a European device and ROM stops
        // the flow and shows the country tip. Anywhere else the flow only receives the result
        // through setParam.
        if (resultCode == 0 && requestCode == 10000) {
            boolean isEurope = GrsUtil.getInstance().huaweiDeviceAndRomIsEurope();
            if (isEurope) {
                this.releaseGuideTask();
                ApplicationManager.getInstance().getApplication().onToastHook(R.string.mc_cant_get_account_service_country_tip, null);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.applyContentPadding();
    }

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLaunch();
        // Finish when started from the launcher outside the task root while HomeActivity is open
        if (!this.isTaskRoot() && "android.intent.action.MAIN".equals(this.getIntent().getAction()) && this
                .getIntent().hasCategory("android.intent.category.LAUNCHER") && ActivityTracker.getInstance()
                .containsActivity(HomeActivity.class)) {
            MyCenterLog.debug("BaseGuideActivity", "GuideActivity not TaskRoot and Intent is Launcher Main Action.");
            this.finish();
            return;
        }
        // A true "needSetUserMode" extra switches guest mode off before the flow starts.
        if (IntentUtil.getBooleanExtra(this.getIntent(), "needSetUserMode", false)) {
            AccountService.getInstance().setGuestMode(false);
            MyCenterLog.info("BaseGuideActivity", "user mode restart need set user mode.");
        }

        RestClientUtil.setIsIgnoreProtocol2GetRestClient(false);

        applyWindowFlags();
        // Restores the two ignore flags from the state saved in onSaveInstanceState before any
        // flow step reads them.
        if (savedInstanceState != null) {
            com.huawei.secure.android.common.intent.b bundle =
                    new com.huawei.secure.android.common.intent.b(savedInstanceState);
            this.ignoreOverseasProtocolSign = bundle.a("ignoreOverseasProtocolSign", false);
            this.ignorePermissionRequested = bundle.a("ignorePermissionRequested", false);
        }

        Intent intent = this.getIntent();
        // When the activity is opened from HomeActivity, the from-setting value already held by
        // ConfigManager is kept.
        if (!IntentUtil.getBooleanExtra(intent, "fromHomeActivity", false)) {
            ConfigManager.getInstance().setFromSetting(this.isFromSetting());
        }

        // The caller package is updated only for intents that carry an action; otherwise
        // ConfigManager keeps its earlier value.
        if (intent.getAction() != null) {
            ConfigManager.getInstance().setCallerPackage(this.resolveCallerPackage(intent));
        }

        // jumpSource must be set before either flow starts, because buildFlowParams and onFinished
        // read it.
        this.jumpSource = IntentUtil.getStringExtra(this.getIntent(), "jumpGuideSource");
        MyCenterLog.info("BaseGuideActivity", "mJumpSource: " + this.jumpSource);
        LanguageCacheHelper.checkLanguage();
        AppUpdateCacheHelper.checkAppVersion();
        // onAbort applies the same device check, so the retry and toast rules match the flow that
        // was started.
        if (HuaweiDeviceChecker.isHuaweiDevice()) {
            this.startGuideFlow(false);
        } else {
            this.startGuideMultiFlow();
        }
    }

    /**
     * onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops the flow if the activity is destroyed before it finishes.
        this.releaseGuideTask();
    }

    /**
     * onKeyDown
     *
     * @param keyCode int
     * @param event   KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes key-down events for the back key and shows message 100102. All other keys return
        // false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ApplicationManager.getInstance().getApplication().onToastHook(null, 100102);
            return true;
        }
        return false;
    }

    /**
     * onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * onRestoreInstanceState
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        com.huawei.secure.android.common.intent.b bundle =
                new com.huawei.secure.android.common.intent.b(savedInstanceState);
        // Reads back the agreed state that onSaveInstanceState stored under
        // "permission_request_state".
        AccountStateManager.getInstance().setAgreed(bundle.c("permission_request_state"));
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyCenterLog.debug("BaseGuideActivity", "onResume");
        this.refreshLayout();
        // Forwarded after refreshLayout, with a null value, so the flow sees each resume.
        if (this.guideTask != null) {
            this.guideTask.setParam("onResume", null);
        }

    }

    /**
     * onSaveInstanceState
     *
     * @param outState Bundle
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(outState);
        // The three values are written into outState before super.onSaveInstanceState runs.
        safeBundle.s("permission_request_state", AccountStateManager.getInstance().isAgreed());
        safeBundle.s("ignoreOverseasProtocolSign", this.ignoreOverseasProtocolSign);
        safeBundle.s("ignorePermissionRequested", this.ignorePermissionRequested);
        // After saving, both flags are reset to false on this live instance.
        this.ignoreOverseasProtocolSign = false;
        this.ignorePermissionRequested = false;
        super.onSaveInstanceState(outState);
    }

    /**
     * dismissLoadingDialog
     */
    public void dismissLoadingDialog() {
        ActivityMonitor.hideLoading();
    }

    /**
     * isIgnorePermissionRequested
     *
     * @return boolean
     */
    public boolean isIgnorePermissionRequested() {
        return this.ignorePermissionRequested;
    }

    /**
     * Callback handed to every flow start. It turns flow events into retries, toasts, routing and
     * finishing this activity.
     */
    private class GuideFlowCallback extends FlowCallback {
        /**
         * onAbort
         *
         * @param errorCode int
         */
        @Override
        public void onAbort(int errorCode) {
            MyCenterLog.info("BaseGuideActivity", "onAbort status: " + errorCode);
            int resId;
            // On Huawei devices, 20002 restarts the flow with the sign-in step, 20010 shows the
            // country tip, 20011 finishes the activity and any other code is ignored. On other
            // devices, 20004 is ignored and every other code shows the access-failed toast.
            if (HuaweiDeviceChecker.isHuaweiDevice()) {
                if (errorCode == 20002) {
                    BaseGuideActivity.this.startGuideFlow(true);
                    return;
                } else if (errorCode == 20010) {
                    resId = R.string.mc_cant_get_account_service_country_tip;
                } else {
                    if (errorCode != 20011) {
                        return;
                    }

                    BaseGuideActivity.this.finish();
                    return;
                }
            } else {
                if (errorCode == 20004) {
                    return;
                }
                resId = R.string.mc_access_failed;
            }

            ApplicationManager.getInstance().getApplication().onToastHook(resId, null);
        }

        /**
         * onError
         *
         * @param id     String
         * @param status int
         */
        @Override
        public void onError(String id, int status) {
            MyCenterLog.info("BaseGuideActivity", "onError taskId " + id + " errCode " + status);
            // Only status 1000 hides the loading dialog and shows a toast; other statuses are only
            // logged.
            if (status == 1000) {
                BaseGuideActivity.this.dismissLoadingDialog();
                ApplicationManager.getInstance().getApplication().onToastHook(R.string.mc_access_failed, null);
            }

        }

        /**
         * onStart
         *
         * @param id String
         */
        @Override
        public void onStart(String id) {
            MyCenterLog.info("BaseGuideActivity", "onStart taskId " + id);
            // The loading dialog is tied to the start of ClientCfgInit, which is added only on the
            // home path.
            if ("ClientCfgInit".equals(id)) {
                BaseGuideActivity.this.showLoadingDialog();
            }

        }

        /**
         * onFinished
         *
         * @param id      String
         * @param status  int
         * @param errCode int
         */
        @Override
        public void onFinished(String id, int status, int errCode) {
            MyCenterLog.info("BaseGuideActivity", "onFinished taskId: " + id + " status: " + status + " flags: " + errCode + " mJumpSource: " + BaseGuideActivity.this.jumpSource);
            // Only the final "all" event acts; events for single tasks are only logged.
            if ("all".equals(id)) {
                BaseGuideActivity.this.releaseGuideTask();
                // The third-party path records the step, flushes the session and notifies result 0
                // without opening any page.
                if ("thirdInvoke".equals(BaseGuideActivity.this.jumpSource)) {
                    AiopsSession.getInstance().recordStep("thirdInvoke", "allHomeInitTasks", 0L, System.currentTimeMillis(), 0, 0, "ok", 0);
                    AiopsSession.getInstance().flush();
                    GuideFlowManager.getInstance().notifyResult(0);
                } else {
                    // Goes to the personal tab when required, otherwise to "/mainpage". A
                    // non-empty "originalScheme" extra overrides both.
                    String uri = SysCfgManager.getInstance().isNeedGoPersonal() ? "hwmycenter://com.huawei.mycenter/mainpage?tab=personal&from=com.huawei.mycenter" : "/mainpage";
                    String originScheme = BaseGuideActivity.this.getIntent().getStringExtra("originalScheme");
                    boolean schemeExist = !TextUtils.isEmpty(originScheme);
                    MyCenterLog.debug("BaseGuideActivity", "onFinished jump to main hasOriginalScheme: " + schemeExist);
                    GuideFlowManager.getInstance().notifyResult(0);
                    InternalJump.startUriRouter(BaseGuideActivity.this, schemeExist ? originScheme : uri, null, -1);
                }

                // Both branches close this screen after the delay.
                BaseGuideActivity.this.finishDelayed();
            }

        }
    }
}
