/*
 * Carries H5 page requests into native navigation: it launches apps and URL schemes through
 * IntentHelper, opens WeChat mini programs, and shows FAQ, app settings, real-name verification,
 * upgrade dialogs and in-app web pages. Most entry points read the host Activity from the JsEngine
 * given to setJsEngine, and they return early, or return -1, when the engine or its activity is
 * missing, so setJsEngine has to run before the page calls in. Every app launch follows the same
 * path: parse AppInfo JSON, set up an IntentHelper.Builder with the activity and an intent type,
 * then call jump or schemeJump. The two WeChat entry points first check that WeChat is installed
 * and allowed to start, and only then reach gotoWxMiniProgram.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ThirdAppStartupManager;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSJump;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.FaqStartManager;
import com.huawei.mycenter.util.JsonUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ApkPresetInfoManager;
import unnamed.ConfigManager;
import unnamed.DialogHelper;
import unnamed.HmsServiceManager;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.RealNameVerifyCallback;
import unnamed.Route;
import unnamed.ShareUtil;

@Route(uri = JSJump.class)
public class JSJumpImp implements JSJump {
    /**
     * Format template for a JavaScript call with two arguments; for example,
     * String.format(JS_WEBVIEW_RESULT, 7, 0) gives "onActivityResult(7,0);".
     */
    public static final String JS_WEBVIEW_RESULT = "onActivityResult(%s,%s);";
    /**
     * Intent type used when the caller gives none: the one-argument startApp and startScheme use
     * it, and startAppForResult always uses it.
     */
    private static final int INTENT_TYPE_PULL_DOWN = 4;
    private static final String TAG = "JSJumpImp";
    /**
     * Source of the host Activity for every launch; it stays null until setJsEngine is called.
     */
    private JsEngine mJsEngine;

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    @Override
    public int startApp(String jsonString) {
        MyCenterLog.d(TAG, "startAPP, JS interface enter.");
        return startApp(jsonString, INTENT_TYPE_PULL_DOWN);
    }

    @Override
    public int startApp(String jsonString, int intentType) {
        MyCenterLog.d(TAG, "startAPP, JS interface enter with interType: " + intentType);
        // Returned as is when there is no engine or activity; otherwise the value returned is
        // whatever helper.jump() reports.
        int jumpResult = -1;
        AppInfo info = JsonUtil.parseObjectAs(jsonString, AppInfo.class);
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return jumpResult;
        }

        String h5Key = null;
        Activity activity = mJsEngine.getActivity();
        // Only a WebViewActivity host supplies an H5 key, namely the current URL of its web
        // fragment; other hosts leave h5Key null, and startAppForResult and startScheme never set
        // one.
        if (activity instanceof WebViewActivity) {
            h5Key = ((WebViewActivity) activity).getWebFragment().getUrl();
        }

        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(mJsEngine.getActivity());
        builder.setIntentType(intentType);
        builder.setAppInfo(info);
        builder.setH5Key(h5Key);
        IntentHelper helper = builder.build();

        // The raw jump result is reported together with the AppInfo and a fixed caller tag, then
        // handed back to the page unchanged.
        jumpResult = helper.jump();
        IntentHelper.reportJumpResult(jumpResult, info, "JSJumpImpstartApp");
        return jumpResult;
    }

    @Override
    public boolean startAppByPackageName(String packageName) {
        String errorMsg = null;
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            errorMsg = "mJsEngine is null or mJsEngine.getActivity() is null";
            MyCenterLog.e(TAG, errorMsg);
            return false;
        }

        // TextUtils.isEmpty rejects both null and "" here, and both are logged and answered with
        // false.
        if (!TextUtils.isEmpty(packageName)) {
            return JumpUtil.startAppByPackageName(mJsEngine.getActivity(), packageName);
        } else {
            errorMsg = "packageName is empty";
            MyCenterLog.e(TAG, errorMsg);
            return false;
        }
    }

    @Override
    public int startAppForResult(String jsonString, int requestCode) {
        MyCenterLog.d(TAG, "startAppForsult, JS interface enter with interType: " + INTENT_TYPE_PULL_DOWN
                + " reqCode: " + requestCode);
        int jumpResult = -1;
        AppInfo info = JsonUtil.parseObjectAs(jsonString, AppInfo.class);
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return jumpResult;
        }

        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(mJsEngine.getActivity());
        builder.setIntentType(INTENT_TYPE_PULL_DOWN);
        builder.setAppInfo(info);
        // Differs from startApp in carrying the request code into IntentHelper, in always using
        // the default intent type and in setting no H5 key.
        builder.setRequestCode(requestCode);
        IntentHelper helper = builder.build();

        jumpResult = helper.jump();
        IntentHelper.reportJumpResult(jumpResult, info, "JSJumpImpstartAppForResult");
        return jumpResult;
    }

    public int startScheme(String jsonString) {
        MyCenterLog.d(TAG, "startScheme, JS interface enter.");
        return startScheme(jsonString, INTENT_TYPE_PULL_DOWN);
    }

    public int startScheme(String jsonString, int intentType) {
        MyCenterLog.d(TAG, "startScheme: JS interface enter with interType: " + intentType);
        int jumpResult = -1;
        AppInfo info = JsonUtil.parseObjectAs(jsonString, AppInfo.class);
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return jumpResult;
        }

        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(mJsEngine.getActivity());
        builder.setIntentType(intentType);
        builder.setAppInfo(info);

        IntentHelper helper = builder.build();
        // Uses schemeJump instead of jump, and unlike startApp the result is not passed to
        // reportJumpResult.
        jumpResult = helper.schemeJump();

        return jumpResult;
    }

    @Override
    public void jump2WxLaunchMini(String wxUserName, String wxPath) {
        // Delegates with programType 0 as the default mini program type.
        jump2WxLaunchMiniWithType(wxUserName, wxPath, 0);
    }

    @Override
    public void jump2WxLaunchMiniWithType(String wxUserName, String wxPath, int programType) {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.e(TAG, "jump2WxLaunchMini, mJsEngine is null");
            return;
        }
        MyCenterLog.i(TAG, "jump2WxLaunchMini with programType = " + programType + "...");

        // Installation is checked before the startup permission, so no confirm dialog appears when
        // WeChat is absent; the call then ends with only a log line.
        if (!ShareUtil.isWechatInstalled(mJsEngine.getActivity())) {
            MyCenterLog.i(TAG, "jump2WxLaunchMiniWithType, wechat is not installed");
            return;
        }

        // When the third-party startup is already allowed, the mini program opens at once;
        // otherwise the same launch runs only from the confirm dialog's click callback, using the
        // arguments the lambda captured.
        if (ThirdAppStartupManager.getInstance().isAppAllowedToStart("com.tencent.mm")) {
            gotoWxMiniProgram(wxUserName, wxPath, programType);
        } else {
            JumpUtil.showStartupThirdAppConfirmDialog(
                    "com.tencent.mm",
                    v -> gotoWxMiniProgramOnClick(wxUserName, wxPath, programType, v)
            );
        }
    }

    @Override
    public String getFrom() {
        return ConfigManager.getInstance().getFrom();
    }

    @Override
    public void jumpFaq() {
        FaqStartManager.getInstance().jumpFaq();
    }

    @Override
    public void initFaqSdk() {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.e(TAG, "initFaqSdk, mJsEngine is null");
            return;
        }
        FaqStartManager instance = FaqStartManager.getInstance();
        // The FAQ SDK is initialized only when no config exists or the SDK reports it is not
        // initialized, so repeated calls from the page don't initialize it again.
        if (instance.getFaqConfig() == null || !instance.isSdkInited()) {
            instance.initFaqSdk();
        }
    }

    @Override
    public void jumpAppSetting() {
        // Opens the details settings page of this app as a new task (FLAG_ACTIVITY_NEW_TASK) and
        // logs the call's result.
        MyCenterLog.e(TAG, "jump default app Setting:"
                + JumpUtil.jumpAppDetailsSettingsForPackage(mJsEngine.getActivity(),
                "com.huawei.mycenter", Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void jumpRealNameVerify() {
        // 启动实名认证页面
        if (mJsEngine != null) {
            // The outcome arrives later in RealNameVerifyIntentCallbackImp, which keeps the same
            // engine so it can reach the activity at that time.
            HmsServiceManager.getInstance()
                    .startRealNameVerifyActivity(new RealNameVerifyIntentCallbackImp(mJsEngine));
        } else {
            MyCenterLog.e(TAG, "jumpRealNameVerify(), mJsEngine is null");
        }
    }

    @Override
    public void jumpMarketUpgradeDialog(String pkgName, String hms) {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return;
        }
        DialogHelper.showUpgradeDialog(hms);
    }

    @Override
    public void startThirdPartyWebPage(String url) {
        MyCenterLog.iWithValue(TAG, "start third-part web page, url:", url);
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return;
        }
        Activity activity = mJsEngine.getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            // This route reads the URL under the key arg_url, while startThirdPartWebPage uses the
            // keys url and title with /vendorweb, so the two bundles cannot be swapped.
            bundle.putString("arg_url", url);
            InternalJump.startUriRouter(activity, "/thirdparty", bundle, -1);
        }
    }

    @Override
    public void startThirdPartWebPage(String url, String title) {
        MyCenterLog.iWithValue(TAG, "start third-part web page, title:" + title + ", url:", url);
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            return;
        }
        Activity activity = mJsEngine.getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            InternalJump.startUriRouter(activity, "/vendorweb", bundle, -1);
        }
    }

    private void gotoWxMiniProgram(String wxUserName, String wxPath, int programType) {
        // The app id comes from preset APK info; when it is empty, no WeChat API object is created
        // and no request is sent.
        String appId = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new");
        if (TextUtils.isEmpty(appId)) {
            MyCenterLog.e(TAG, "gotoWxMiniProgram, appId is empty.");
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(mJsEngine.getActivity(), appId);

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = wxUserName; //拉起的小程序的username
        // path is set only when one is given; otherwise the request keeps its default.
        if (wxPath != null) {
            launchMiniProgramReq.path = wxPath; //拉起小程序页面的可带参路径
        }
        launchMiniProgramReq.miniprogramType = programType; //可选打开 开发版，体验版和正式版
        wxapi.sendReq(launchMiniProgramReq);
        // The tip is shown after sendReq no matter what sendReq returns.
        JumpUtil.showThirdAppTip("com.tencent.mm");
    }

    /**
     * Adapter with the signature of a click listener; the View is ignored and the launch runs the
     * same as on the direct path.
     */
    private void gotoWxMiniProgramOnClick(String wxUserName, String wxPath, int programType, View v) {
        gotoWxMiniProgram(wxUserName, wxPath, programType);
    }

    /**
     * Static nested class, so it holds the engine itself rather than a reference to the outer
     * bridge.
     */
    private static class RealNameVerifyIntentCallbackImp implements RealNameVerifyCallback {
        private JsEngine mJsEngine;

        public RealNameVerifyIntentCallbackImp(JsEngine jsEngine) {
            mJsEngine = jsEngine;
        }

        @Override
        public void onError(Exception ex) {
            // Only the method name is logged; the exception itself is not written out.
            MyCenterLog.e(TAG, "jumpRealNameVerify(), onError()");
        }

        /**
         * Every branch stores a message in log: a null intent logs and returns at once, and the
         * other branches reach the single error log at the end. When both engine and activity are
         * present, the intent is started for result with request code 513.
         */
        @Override
        public void onFinish(Intent intent) {
            String log = "";
            if (mJsEngine != null) {
                if (intent == null) {
                    log = "intent is null";
                    MyCenterLog.e(TAG, log);
                    return;
                }
                Activity activity = mJsEngine.getActivity();
                if (activity != null) {
                    MyCenterLog.i(TAG, "onFinish()");
                    // setPackage limits resolution of the intent to that one package, so no other
                    // app can receive it.
                    intent.setPackage("com.huawei.hwid");
                    log = "实名认证回调-onFinish():"
                            + JumpUtil.jumpInternalForResult(activity, intent, 513);
                } else {
                    log = "onFinish(), activity is null";
                }
            } else {
                log = "onFinish(), mJsEngine is null";
            }
            MyCenterLog.e(TAG, log);
        }
    }
}
