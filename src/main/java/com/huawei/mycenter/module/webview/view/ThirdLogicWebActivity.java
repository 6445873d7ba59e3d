/*
 * Hosts a WebView that loads the page given in the transparentUrl extra behind a loading dialog
 * and exposes MyCenterJs and MyCenterThirdLogic to its scripts. onCreate finishes at once when the
 * URL is empty; otherwise it builds the WebView, attaches the JS bridge and loads the page. The
 * bridge's host is updated on each navigation, and checkPermission compares a requested URL with
 * the current page through JsPermission. The activity closes when a load fails, when the page
 * calls closeNativePage, or when the loading dialog is cancelled.
 */
package com.huawei.mycenter.module.webview.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.jssupport.HmcJsSupport;
import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.jssupport.engine.SystemWebView;
import com.huawei.mycenter.module.base.js.JSPublicImp;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.module.base.view.widget.KeyValueItem;
import com.huawei.mycenter.module.webview.listener.WebChromeClientHandler;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.lang.ref.WeakReference;

import unnamed.ActivityMonitor;
import unnamed.BaseWebViewClient;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;

public class ThirdLogicWebActivity extends FragmentActivity implements JsPermissionCheckListener {
    private static final String TAG = "ThirdLogicWebActivity";
    private static final String JS_INTERFACE_NAME = "MyCenterThirdLogic";
    private SafeWebView webView;
    private JsBridge jsBridge;
    private JSPublicImp publicJs;
    private ThirdLogicJsInterface thirdLogicJs;

    /**
     * Hides the shared loading dialog; both back presses and destruction go through here.
     */
    private void dismissLoadingDialog() {
        ActivityMonitor.hideLoading();
        MyCenterLog.infoWithOption(TAG, "mLoadingDialog should be dismiss and set to null.", false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = findViewById(R.id.webView_logic);
        webView.setWebChromeClient(new LogicWebChromeClient(this));
        webView.e(new LogicWebViewClient(this), false);
        WebSettings mJsSetting = webView.getSettings();
        // JavaScript is turned on for the bridge and the interfaces, while file-URL and
        // content-provider access stay off.
        mJsSetting.setJavaScriptEnabled(true);
        mJsSetting.setAllowFileAccessFromFileURLs(false);
        mJsSetting.setAllowUniversalAccessFromFileURLs(false);
        mJsSetting.setAllowContentAccess(false);
        mJsSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        appendUserAgent();
        if (jsBridge == null) {
            jsBridge = HmcJsSupport.newJsBridge();
            jsBridge.attach(new SystemWebView(webView));
        }
        // Both interface objects are kept in fields so that onPageStarted can register the same
        // instances again.
        publicJs = new JSPublicImp(this, webView);
        thirdLogicJs = new ThirdLogicJsInterface(this);
        webView.addJavascriptInterface(publicJs,
                "MyCenterJs");
        webView.addJavascriptInterface(thirdLogicJs, JS_INTERFACE_NAME);
    }

    /**
     * process delete dialog dismiss.
     * @param dialogInterface dialogInterface.
     */
    private void onDeleteDialogDismissed(DialogInterface dialogInterface) {
        finish();
    }


    /**
     * show the deleting dialog and load the url.
     *
     * @param url url
     */
    private void loadUrl(String url) {
        MyCenterLog.debugWithValue(TAG, "loadUrl, url:,", url);
        // The dialog appears before loading starts, and the bridge's host is set to the target URL
        // before the WebView begins requesting it.
        showDeletingDialog();
        if (jsBridge != null) {
            jsBridge.setHostUrl(url);
        }
        webView.loadUrl(url);
    }

    /**
     * destroy web view.
     */
    private void destroyWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView is removed from its parent before destroy, because the platform expects
            // destroy to run after removal from the view system; loading is stopped and JavaScript
            // disabled first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.destroy();
        }
    }

    /**
     * append user agent.
     */
    private void appendUserAgent() {
        // Appends the cached version code, so a version code of 1200 gives the default agent
        // string followed by " MyCenter/1200".
        String userAgent = webView.getSettings().getUserAgentString() + " MyCenter/"
                + PackageUtils.getCachedVersionCode(this);
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * show deleting dialog
     */
    private void showDeletingDialog() {
        MyCenterLog.info(TAG, "getDeletingDialog");
        // The listener is registered before show, so cancelling this dialog ends the activity.
        ActivityMonitor.getInstance().setOnCancelListener(dialogInterface -> onDeleteDialogDismissed(dialogInterface));
        ActivityMonitor.getInstance().attach(this);
        ActivityMonitor.getInstance().show(true);
    }

    @Override
    public void onBackPressed() {
        MyCenterLog.info(TAG, "onBackPressed");
        dismissLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            String url = new SafeIntent(getIntent()).getStringExtra("transparentUrl");
            MyCenterLog.infoWithValue(TAG, "onCreate...url:", url);
            // Without a URL there is nothing to load, so the activity ends before any layout is
            // set.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            setContentView(R.layout.activity_third_logic);
            initWebView();
            loadUrl(url);
        } catch (RuntimeException e) {
            MyCenterLog.info(TAG, "onCreate() RuntimeException");
        } catch (Exception e) {
            MyCenterLog.info(TAG, "onCreate() Exception");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyCenterLog.debug(TAG, "onDestroy");
        // The bridge is detached before the WebView is destroyed, because it wraps that WebView.
        dismissLoadingDialog();
        if (jsBridge != null) {
            jsBridge.detach();
        }
        destroyWebView();
    }

    @Override
    public boolean checkPermission(String url) {
        // Passes the URL of the page now shown and the URL being checked to
        // JsPermission.checkDomain, which makes the decision.
        return JsPermission.checkDomain(IntentUtil.getWebViewUrl(webView), url);
    }

    /**
     * Keeps the bridge's host in step with navigation and finishes the activity on any load, HTTP
     * or SSL error; the activity is held only through a weak reference.
     */
    private class LogicWebViewClient extends BaseWebViewClient {
        private WeakReference<ThirdLogicWebActivity> activityRef;
        public LogicWebViewClient(ThirdLogicWebActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        private void finishOnError() {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyCenterLog.debugWithValue(TAG, "onPageFinished...", url);
            // Once a page finishes, the bridge host is set to the URL the WebView reports, which
            // can differ from the requested URL after redirects.
            if (jsBridge != null) {
                jsBridge.setNewHost(view.getUrl());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyCenterLog.debug(TAG, "onPageStarted...");
            ThirdLogicWebActivity activity = this.activityRef.get();
            if (activity != null) {
                // Both interfaces are registered again under the same names on every page start,
                // using the instances created in initWebView.
                view.addJavascriptInterface(activity.publicJs, "MyCenterJs");
                view.addJavascriptInterface(activity.thirdLogicJs, JS_INTERFACE_NAME);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            MyCenterLog.error(TAG, "onReceivedError..." + error.getDescription());
            finishOnError();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // The WebView also reports HTTP errors for subresources, so any failing request on the
            // page ends the activity.
            super.onReceivedHttpError(view, request, errorResponse);
            MyCenterLog.error(TAG, "onReceivedHttpError..." + errorResponse.getStatusCode());
            finishOnError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load over the failed connection before the activity
            // closes.
            if (handler != null) {
                handler.cancel();
            }
            MyCenterLog.error(TAG, "onReceivedSslError...");
            finishOnError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (jsBridge != null) {
                String url = request.getUrl().toString();
                // The bridge host becomes the navigation target and its new host becomes the page
                // still shown, both set before default handling decides on the load.
                jsBridge.setHostUrl(url);
                jsBridge.setNewHost(view.getUrl());
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * onConsoleMessage returns true only when a key-value item is present, and
     * onConsoleMessageError always returns false.
     */
    private static class LogicWebChromeClient extends WebChromeClientHandler<ThirdLogicWebActivity> {
        public LogicWebChromeClient(ThirdLogicWebActivity activity) {
            super(activity, TAG);
        }

        @Override
        protected boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage, KeyValueItem kvItem) {
            return kvItem != null;
        }

        @Override
        protected boolean onConsoleMessageError() {
            return false;
        }
    }

    /**
     * Exposed to page scripts as MyCenterThirdLogic. closeNativePage runs on a WebView background
     * thread, not the main thread, and finishes the activity if it is still reachable through the
     * weak reference.
     */
    private static class ThirdLogicJsInterface {
        private WeakReference<Activity> activityRef;
        public ThirdLogicJsInterface(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        @WorkerThread
        public void closeNativePage() {
            MyCenterLog.info(TAG, "closeNativePage");
            Activity activity = this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
