/*
 * Carries payment and wallet-page requests from web pages to IapPayHelper and the HMS Pay client,
 * and reports wallet-page outcomes back to the page as a script call. openPage stores the page id
 * and request code in fields, checks the engine and the installed HMS version, then requests a
 * wallet UI intent. The success and failure listeners read those stored fields when they fire.
 * Every outcome goes through sendMsg to a handler on the main looper, which builds the
 * onOpenPageResult script and runs it only if the WebView's current URL passes the domain check.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.support.api.pay.GetWalletUiIntentResult;
import com.huawei.hms.support.api.paytask.Pay;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSIAP;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.WeakReferenceHandler;

import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.HmsDownloadDialogProvider;
import unnamed.HmsPackageHelper;
import unnamed.IapPayHelper;
import unnamed.Route;
import com.huawei.hmf.tasks.Task.OnFailureListener;
import com.huawei.hmf.tasks.Task.OnSuccessListener;
import unnamed.SuccessCallback;
import unnamed.DialogClickListener;
import com.huawei.hmf.tasks.Task;
import unnamed.MyCenterLog;

@Route(uri = JSIAP.class)
public class JSIAPImp implements JSIAP {

    private static final String TAG = "JSIAPImp";

    /**
     * Formatted with Locale.ROOT so digits stay ASCII: page 3, request 1001, result 1 and
     * "success" give javascript:window.onOpenPageResult(3, 1001, 1, 'success').
     */
    private static final String SCRIPT_OPEN_PAGE_RESULT =
        "javascript:window.onOpenPageResult(%d, %d, %d, '%s')";

    /**
     * Set by each openPage call and read later by the listeners, so a second openPage before the
     * first task completes changes the ids the first outcome reports.
     */
    private int pageId;

    private int requestCode;

    private JsEngine mJsEngine;

    private CommonDialogFragment hmsItallDialog;

    /**
     * Handler on the main looper that turns Result messages into script calls, keeping WebView
     * access on the UI thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Codes reported through sendMsg: 1 when the resolution is started, 102 for a null result, 103
     * with no engine or activity, and 104 when startResolutionForResult throws.
     */
    private OnSuccessListener<GetWalletUiIntentResult> mOnSuccessListener =
        new OnSuccessListener<GetWalletUiIntentResult>() {
            @Override
            public void onSuccess(GetWalletUiIntentResult getWalletUiIntentResult) {
                if (getWalletUiIntentResult == null) {
                    MyCenterLog.f(TAG, "openPage: OnSuccessListener->onSuccess() result is null");
                    sendMsg(pageId, requestCode, 102, "result is null");
                    return;
                }
                if (mJsEngine == null || mJsEngine.getActivity() == null) {
                    MyCenterLog.f(TAG, "openPage: OnSuccessListener->onSuccess() activity is null");
                    sendMsg(pageId, requestCode, 103, "activity is null");
                    return;
                }
                try {
                    Activity activity = mJsEngine.getActivity();
                    getWalletUiIntentResult
                        .getStatus()
                        .startResolutionForResult(activity, requestCode);
                    MyCenterLog.q(TAG,
                        "openBindBlankCard: OnSuccessListener->onSuccess() "
                            + "startResolutionForResult success");
                    // Success is reported as soon as the launch call returns, not when the wallet
                    // page closes.
                    sendMsg(pageId, requestCode, 1, "success");
                } catch (IntentSender.SendIntentException e) {
                    MyCenterLog
                        .f(TAG,
                            "openBindBlankCard: OnSuccessListener->onSuccess() "
                                + "failed to startResolutionForResult");
                    sendMsg(pageId, requestCode, 104,
                        "openBindBlankCard: OnSuccessListener->onSuccess() "
                            + "failed to startResolutionForResult");
                }
            }
        };

    /**
     * Any task failure is reported as code 105; the exception's details are not passed on.
     */
    private OnFailureListener mOnFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception exception) {
            MyCenterLog.f(TAG, "openBindBlankCard: OnFailureListener->onFailure()");
            sendMsg(pageId, requestCode, 105,
                "openBindBlankCard: OnFailureListener->onFailure()");
        }
    };

    /**
     * Builds a new dialog fragment on each call and keeps it in hmsItallDialog. It shows the
     * fragment under the tag CUSTOM_DIALOG unless its dialog is already showing, and it needs a
     * FragmentActivity for the support fragment manager.
     */
    private void showDownloadDialog(FragmentActivity activity) {
        HmsDownloadDialogProvider dialogProvider = new HmsDownloadDialogProvider();
        hmsItallDialog =
            dialogProvider.getDialog(new DownloadDialogClickListener());
        Dialog dialog = hmsItallDialog.getDialog();
        if (dialog != null && dialog.isShowing()) {
            MyCenterLog.f(TAG, "showDownloadHmsDialog()-> dialog not null");
        } else {
            MyCenterLog.f(TAG, "showDownloadHmsDialog()-> show dialog");
            hmsItallDialog.show(activity.getSupportFragmentManager(),
                "CUSTOM_DIALOG");
        }
    }

    @Override
    public void createPurchase(String purchaseInfo) {
        // Without an engine, activity or WebView the request is dropped, with no callback to the
        // page.
        if (mJsEngine == null || mJsEngine.getActivity() == null
            || mJsEngine.getWebView() == null) {
            return;
        }
        MyCenterLog.a(TAG, "createPurchase, purchaseInfo:" + purchaseInfo);
        Activity activity = mJsEngine.getActivity();
        WebView webView = mJsEngine.getWebView();
        IapPayHelper.getInstance()
            .checkEnvAndPurchase(activity, webView, purchaseInfo);
    }

    @Override
    public boolean onWriteHPLocationPaySucState(int state) {
        boolean isSuccess = IapPayHelper.writeHdMemberState(state);
        return isSuccess;
    }

    @Override
    public void openPage(int id, int hmsVersion, int requestCode) {
        this.pageId = id;
        this.requestCode = requestCode;
        MyCenterLog.q(TAG, "openPage()-> pageId: " + pageId + ", hmsVersion:" + hmsVersion
            + ", requestCode: " + requestCode);
        // A missing engine is reported as 103, the same code used for a missing activity.
        if (mJsEngine == null) {
            MyCenterLog.f(TAG, "openPage()-> mJsEngine is null");
            sendMsg(pageId, requestCode, 103, "activity is null");
            return;
        }
        // When HMS is missing or older than hmsVersion, the download dialog is offered and 101 is
        // reported; no wallet request is made.
        if (!checkHmsVersion(hmsVersion)) {
            MyCenterLog.q(TAG, "openPage()-> hms version too low");
            showDownloadHmsDialog();
            sendMsg(pageId, requestCode, 101, "hms version too low");
            return;
        }
        gotoBindBlankCard(mJsEngine.getActivity());
    }

    private boolean checkHmsVersion(int hmsLowVersion) {
        if (mJsEngine == null) {
            return false;
        }
        // The installed version must be at least the page's minimum: installed 6 with minimum 5
        // passes, minimum 7 fails, and an absent HMS fails regardless of version.
        int hmsVersion = HmsPackageHelper.getHmsVersion(mJsEngine.getActivity());
        MyCenterLog.f(TAG, "checkHmsVersion() -> Hms hmsVersion: "
            + hmsVersion + ", Hms low version: "
            + hmsLowVersion);
        return HmsPackageHelper.isHmsInstalled(mJsEngine.getActivity())
            && (hmsLowVersion <= hmsVersion);
    }

    private void gotoBindBlankCard(Activity activity) {
        // pageId from openPage selects the wallet page; the outcome arrives asynchronously through
        // the two shared listeners.
        Task<GetWalletUiIntentResult> task = Pay.getPayClient(activity)
            .getWalletUiIntent(pageId);
        task.addOnSuccessListener(mOnSuccessListener);
        task.addOnFailureListener(mOnFailureListener);
    }

    private void sendMsg(int jscbId, int requestCode, int resultCode, String msg) {
        // Packs the four values into a Result and queues it on the main-looper handler, so the
        // listeners can report from any thread.
        Message message = mHandler.obtainMessage();
        message.obj = new Result(jscbId, requestCode, resultCode, msg);
        mHandler.sendMessage(message);
    }

    private void showDownloadHmsDialog() {
        MyCenterLog.f(TAG, "showDownloadHmsDialog()");
        if (mJsEngine == null) {
            return;
        }
        // Only a FragmentActivity can host the dialog fragment; other activities just log, and
        // openPage still reports 101.
        if (mJsEngine.getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mJsEngine.getActivity();
            activity.runOnUiThread(() -> showDownloadDialog(activity));
        } else {
            MyCenterLog.f(TAG, "showDownloadHmsDialog()-> mJsEngine.getActivity() isnot FragmentActivity");
        }
    }

    @Override
    public boolean openPaymentPage(String payInfoStr) {
        MyCenterLog.a(TAG, "openPaymentPage, payInfoStr:" + payInfoStr);
        // False when the engine, activity or WebView is missing; true only means the request was
        // handed to IapPayHelper, not that payment succeeded.
        if (mJsEngine == null || mJsEngine.getActivity() == null
            || mJsEngine.getWebView() == null) {
            return false;
        }
        Activity activity = mJsEngine.getActivity();
        WebView webView = mJsEngine.getWebView();
        IapPayHelper.getInstance().connectPayClient(activity, webView, payInfoStr);
        return true;
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    private static class WeakHandler extends WeakReferenceHandler<JSIAPImp> {
        public WeakHandler(Looper mainLooper, JSIAPImp klass) {
            super(mainLooper, klass);
        }

        private void evaluateJavascript(JSIAPImp klass, String scriptStr) {
            JsEngine engine = klass.mJsEngine;
            if (engine == null || engine.getWebView() == null) {
                MyCenterLog.f(TAG, "evaluateJavascript(), engine or WebView is null");
                return;
            }
            WebView webview = engine.getWebView();
            // The script runs only when JsPermission.checkDomain accepts the WebView's current
            // URL; otherwise the page receives no result.
            if (JsPermission.checkDomain(IntentUtil.getWebViewUrl(webview), "")) {
                webview.evaluateJavascript(scriptStr, null);
            } else {
                MyCenterLog.f(TAG, "check domain fail");
            }
        }

        @Override
        protected void handleMessage(@NonNull JSIAPImp klass, Message msg) {
            if (msg.obj instanceof Result) {
                Result result = (Result) msg.obj;
                String message = String.valueOf(result.msg);
                // The message is filtered before it is placed inside the single-quoted script
                // argument.
                message = TextFilterUtil.filterSpecialChars(message);
                String script = String.format(Locale.ROOT, SCRIPT_OPEN_PAGE_RESULT, result.pageId,
                    result.requestCode, result.resultCode, message);
                evaluateJavascript(klass, script);
            }
        }
    }

    private static class DownloadDialogClickListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View v) {
            MyCenterLog.f(TAG, "DownloadDialogClickListener() -> click download hms");
            // Uses the application context because this static listener holds no activity, then
            // opens the app market for the package named in the call.
            Context context = AppContextHolder.getAppContext().getApplicationContext();
            JumpUtil.gotoAppMarket(context, "com.huawei.hwid");
        }

        @Override
        public void onNegativeClick(View v) {
            // Cancelling only logs; openPage has already reported 101.
            MyCenterLog.f(TAG, "DownloadDialogClickListener() -> click cancel download hms");
        }
    }

    /**
     * Holds one outcome between sendMsg and handleMessage; the constructor takes requestCode
     * before resultCode, matching sendMsg's argument order.
     */
    private static class Result {
        int pageId;

        int resultCode;

        String msg;

        int requestCode;

        Result(int pageId, int requestCode, int resultCode, String msg) {
            this.pageId = pageId;
            this.resultCode = resultCode;
            this.msg = msg;
            this.requestCode = requestCode;
        }
    }
}
