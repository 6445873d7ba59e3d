/*
 * Extends a safe WebView base so that web pages get configured settings, forwarded page events and
 * a set of JavaScript interface objects. Construction runs initSettings, which installs a chrome
 * client and a page client. Both clients reach the view through a reference that may return null,
 * and they forward progress, title, page-start, custom-view, geolocation and console-error events
 * to the single ProgressListener. A weakly held Activity is needed to show JavaScript alerts and
 * the picture dialog for file chooser requests; the chosen file comes back through onFileChosen. A
 * JsBridge, if set, has its host URLs updated on each load and navigation, and downloads go to an
 * external browser intent. Events that arrive before setPocWebViewListener, setActivity or
 * setJsBridge are called are skipped, or, for alerts and file choosers, answered without any UI.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BrowserUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.module.base.js.JSAddressImp;
import com.huawei.mycenter.module.base.js.JSCaptureImp;
import com.huawei.mycenter.module.base.js.JSClipboardImp;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.module.base.js.JSExtroImp;
import com.huawei.mycenter.module.base.js.JSMedalImp;
import com.huawei.mycenter.module.base.js.JSPublicImp;
import com.huawei.mycenter.module.base.js.JSRewardImp;
import com.huawei.mycenter.module.base.js.JSTaskImp;
import com.huawei.mycenter.module.base.js.JSThirdInvokeJumpImp;
import com.huawei.mycenter.module.webview.listener.WebChromeClientHandler;
import com.huawei.mycenter.util.InputMethodUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.secure.android.common.ssl.i;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import unnamed.AddPicDialog;
import unnamed.BuildTypeUtils;
import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class ProgressWebView extends BaseSafeWebView {
    /**
     * When true, shouldOverrideUrlLoading returns true for every URL before any other handling,
     * which blocks all in-page navigation.
     */
    private boolean shouldInterceptUrlLoading = false;

    private JsBridge jsBridge;
    /**
     * Pending answer for the page's file chooser request, stored by onShowFileChooser;
     * onFileChosen delivers a result and clears it, so later calls do nothing until a new request
     * arrives.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    private JSExtroImp jsExtroImp;
    private JSPublicImp jsPublicImp;
    private JSMedalImp jsMedalImp;
    private JSTaskImp jsTaskImp;
    private JSClipboardImp jsClipboardImp;
    private JSRewardImp jsRewardImp;
    private JSCourseImp jsCourseImp;
    private JSCaptureImp jsCaptureImp;
    private JSAddressImp jsAddressImp;
    private JSThirdInvokeJumpImp jsThirdInvokeJumpImp;
    /**
     * Held weakly so the view does not keep the Activity alive; if it is unset or collected,
     * alerts are confirmed without a dialog and file chooser requests get an empty result.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Read back only through getJsApiAdapt, which also requires activityRef to be set.
     */
    private WeakReference<Object> jsApiAdaptRef;
    private ProgressListener listener;
    /**
     * Used for the JS implementations, downloads and the null check in shouldOverrideUrlLoading.
     */
    private final Context context;

    /**
     * Each constructor assigns context before initSettings, because initSettings passes the field
     * to JSPublicImp, JSExtroImp and JSCourseImp and would otherwise hand them null.
     */
    public ProgressWebView(Context context) {
        super(context);
        this.context = context;
        initSettings();
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initSettings();
    }

    /**
     * Public chrome client that forwards WebView UI callbacks to the view's listener; every
     * callback first checks that the view is still reachable.
     */
    public static class ProgressWebChromeClient extends WebChromeClientHandler<ProgressWebView> {
        public ProgressWebChromeClient(ProgressWebView progressWebView) {
            super(progressWebView, "ProgressWebView");
        }

        @Override
        protected boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage, KeyValueItem keyValueItem) {
            // Only acts when keyValueItem is null. The lowercased text is matched, so "Uncaught
            // TypeError: getPublicParams is not a function" contains both "typeerror" and
            // "getpublicparams" and is reported as load error 10086 with the original text; true
            // is returned in every case.
            if (keyValueItem == null) {
                String message = consoleMessage.message();
                message = message.toLowerCase(Locale.getDefault());
                if (message.contains("typeerror") && message.contains("getpublicparams")) {
                    ProgressWebView progressWebView = getWeakReference().get();
                    if (progressWebView != null && progressWebView.listener != null) {
                        progressWebView.listener.onLoadError(10086, consoleMessage.message());
                    }
                }
                // Messages containing an http or https URL go through the sensitive logger so the
                // URL is not written in plain form.
                if (consoleMessage.message().contains("https://") || consoleMessage.message().contains("http://")) {
                    MyCenterLog.infoSensitive("ProgressWebView", "console message: ", consoleMessage.message());
                } else {
                    MyCenterLog.info("ProgressWebView", "console message: " + consoleMessage.message());
                }
            }
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String originStr, GeolocationPermissions.Callback callback) {
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.listener != null) {
                // The listener is told first; super still runs afterwards, with or without a
                // listener.
                progressWebView.listener.onGeolocationPrompt(originStr, callback);
            }
            super.onGeolocationPermissionsShowPrompt(originStr, callback);
        }

        @Override
        public void onHideCustomView() {
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.listener != null) {
                progressWebView.listener.onCustomViewHidden();
            }
            super.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return true;
            }
            if (!TextUtils.isEmpty(message)) {
                WeakReference<Activity> weakReference = progressWebView.activityRef;
                if (weakReference == null) {
                    result.confirm();
                    return true;
                }

                Activity activity = weakReference.get();
                if (activity == null) {
                    result.confirm();
                    return true;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.CS_title_tips);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    result.confirm();
                    dialog.dismiss();
                });
                // Non-cancelable, so the OK button, which confirms the JsResult, is the only way
                // to close the dialog and the page's alert is always answered.
                builder.setCancelable(false);
                builder.create().show();
            } else {
                result.confirm();
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Super runs before the listener sees the new progress value (0 to 100).
            super.onProgressChanged(view, newProgress);
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.listener != null) {
                progressWebView.listener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.listener != null) {
                progressWebView.listener.onTitleReceived(title);
            }
        }

        @Override
        public void onShowCustomView(android.view.View view, WebChromeClient.CustomViewCallback callback) {
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.listener != null) {
                progressWebView.listener.onCustomViewShown(view, callback);
            }
            super.onShowCustomView(view, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
            ProgressWebView progressWebView = getWeakReference().get();
            if (progressWebView == null) {
                return false;
            }
            progressWebView.fileChooserCallback = filePathCallback;
            progressWebView.showFileChooser();
            return true;
        }
    }

    /**
     * Page client that keeps the JsBridge host values in step with navigation, reports page-start
     * and SSL-error records, and passes URL decisions to handleUrlLoading.
     */
    private static class PageEventClient extends WeakWebViewClient<ProgressWebView> {

        PageEventClient(ProgressWebView progressWebView) {
            super(progressWebView);
        }

        /**
         * hostUrl is set to the URL being navigated to, while newHost takes view.getUrl(), the
         * page still shown at that moment; skipped when the view or bridge is missing.
         */
        private void syncHostUrls(WebView view, String url) {
            ProgressWebView progressWebView = getView();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.jsBridge == null) {
                return;
            }
            progressWebView.jsBridge.setHostUrl(url);
            progressWebView.jsBridge.setNewHost(view.getUrl());
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Sends the resend message before super, so a form resubmission is reposted without
            // asking the user.
            if (resend != null) {
                resend.sendToTarget();
            }
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ProgressWebView progressWebView = getView();
            if (progressWebView == null) {
                return;
            }
            MyCenterLog.log("ProgressWebView", "OTOWebViewClient-->onPageFinished:", false);
            // Uses view.getUrl() rather than the url argument, so newHost reflects the page the
            // view actually ended on.
            if (progressWebView.jsBridge != null) {
                progressWebView.jsBridge.setNewHost(view.getUrl());
            }
            super.onPageFinished(view, url);
            progressWebView.handlePageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyCenterLog.infoSensitive("ProgressWebView", "onPageStarted, url: ", url);
            ProgressWebView progressWebView = getView();
            if (progressWebView == null) {
                return;
            }
            if (progressWebView.jsBridge != null) {
                progressWebView.jsBridge.setNewHost(url);
            }
            super.onPageStarted(view, url, favicon);
            EventRecord.Builder eventBuilder = progressWebView.reportBuilder;
            if (eventBuilder != null) {
                eventBuilder.setFragment(url);
                eventBuilder.setRequestTime(System.currentTimeMillis());
                eventBuilder.setRequestTime(System.currentTimeMillis());
                eventBuilder.setSessionId("100");
                eventBuilder.setUrl("onPageStarted");
                eventBuilder.setSceneType(12);
                eventBuilder.build().reportStatusAsync();
            }
            if (progressWebView.listener != null) {
                progressWebView.listener.onPageStarted(url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MyCenterLog.info("ProgressWebView", "onReceivedSslError...");
            ProgressWebView progressWebView = getView();
            if (progressWebView == null) {
                return;
            }
            EventRecord.Builder eventBuilder = progressWebView.reportBuilder;
            eventBuilder.setResponseTime(System.currentTimeMillis());
            eventBuilder.setSessionId("201");
            eventBuilder.setUrl("load url onReceivedSslError.");
            eventBuilder.setSceneType(12);
            eventBuilder.build().reportStatusAsync();
            i.a(handler, error, progressWebView.getContext());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ProgressWebView progressWebView = getView();
            if (progressWebView == null) {
                return false;
            }
            if (progressWebView.shouldInterceptUrlLoading) {
                MyCenterLog.info("ProgressWebView", "progressWebView shouldInterceptUrlLoading");
                return true;
            }
            progressWebView.updateCacheMode();
            MyCenterLog.debugSensitive("ProgressWebView", "OTOWebViewClient------shouldOverrideUrlLoading:", url);
            if (view == null || url == null || progressWebView.context == null) {
                return true;
            }

            syncHostUrls(view, url);
            return progressWebView.handleUrlLoading(view, url);
        }
    }

    /**
     * Adds the events specific to this view; onLoadError and onTitleReceived, called above, come
     * from WebViewListener.
     */
    public interface ProgressListener extends WebViewListener {
        void onGeolocationPrompt(String originStr, GeolocationPermissions.Callback callback);

        void onProgress(int newProgress);

        void onPageStarted(String url);

        void onCustomViewShown(android.view.View view, WebChromeClient.CustomViewCallback callback);

        void onCustomViewHidden();
    }

    /**
     * Cancelling the picture dialog answers the pending chooser with an empty array, so the page
     * does not wait for a file.
     */
    private void onCancelDialog(DialogInterface dialog) {
        onFileChosen(null);
    }

    /**
     * Online uses LOAD_DEFAULT and offline uses LOAD_CACHE_ELSE_NETWORK, so cached pages can still
     * open without a network; the setter is skipped when the mode already matches.
     */
    private void updateCacheMode() {
        if (NetworkUtils.isNetworkAvailable()) {
            if (getSettings().getCacheMode() == WebSettings.LOAD_DEFAULT) {
                return;
            }
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            if (getSettings().getCacheMode() == WebSettings.LOAD_CACHE_ELSE_NETWORK) {
                return;
            }
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Needs a live Activity to show the picture dialog; without one, the chooser is answered at
     * once with an empty result.
     */
    private void showFileChooser() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                new AddPicDialog(activity).show().setOnCancelListener(
                        dr -> onCancelDialog(dr));
                return;
            }
        }
        onFileChosen(null);
    }

    /**
     * Registered as the download listener in initSettings; only the URL is used, and the other
     * download details are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength) {
        downloadByBrowser(url);
    }

    /**
     * Builds a browsable VIEW intent. Data is set only when the URI passes UriSafeUtil's validity
     * check, the selector is cleared after BrowserUtil adjusts the intent, and jumpInternal's
     * return value is logged.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri contentUrl = Uri.parse(url);
        if (UriSafeUtil.isUriValid(contentUrl)) {
            intent.setData(contentUrl);
        }
        BrowserUtil.resolveBrowsableIntent(context, url, intent);
        intent.setSelector(null);
        MyCenterLog.info("ProgressWebView", "downloadByBrowser, startActivity:" + JumpUtil.jumpInternal(context, intent));
    }

    @SuppressLint({"WrongConstant", "SetJavaScriptEnabled"})
    private void initSettings() {
        // The flag defaults to true, so the first construction clears the cache and stores false;
        // every later construction skips the clear.
        if (PreferenceManager.getInstance().getBoolean("wb_need_clear_cache_v3", true)) {
            clearCache(true);
            PreferenceManager.getInstance().putBoolean("wb_need_clear_cache_v3", false);
        }

        WebSettings webSettings = getSettings();
        webSettings.setGeolocationEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);

        setOverScrollMode(View.OVER_SCROLL_NEVER);

        webSettings.setDomStorageEnabled(true);
        // File-URL and content access are turned off while JavaScript and DOM storage are on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);

        // setForceDark exists only from API 29 (Q), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }

        // Sets the starting cache mode from the current network state; shouldOverrideUrlLoading
        // refreshes it on each navigation.
        updateCacheMode();
        // Appends " MyCenter/" and the app's version name to the WebView's own user agent, so
        // servers can tell requests come from this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " MyCenter/" + PackageUtils.getVersionName(getContext()));

        setDrawingCacheEnabled(true);
        setVerticalScrollBarEnabled(false);

        setWebChromeClient(new ProgressWebChromeClient(this));
        e(new PageEventClient(this), false);
        setDownloadListener(this::onDownloadStart);

        // The JS objects must be created before registerJsInterfaces, which reads these fields.
        jsPublicImp = new JSPublicImp(context, this);
        jsExtroImp = new JSExtroImp(context, this);
        jsMedalImp = new JSMedalImp();
        jsTaskImp = new JSTaskImp();
        jsClipboardImp = new JSClipboardImp();
        jsRewardImp = new JSRewardImp();
        jsCourseImp = new JSCourseImp(context);
        jsCaptureImp = new JSCaptureImp();
        jsAddressImp = new JSAddressImp();
        jsThirdInvokeJumpImp = new JSThirdInvokeJumpImp();

        registerJsInterfaces();
    }

    /**
     * A null uri is passed on as an empty array, meaning nothing was chosen; otherwise a
     * one-element array is sent. The callback is then cleared so it is answered only once.
     */
    public void onFileChosen(Uri uri) {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(uri == null ? new Uri[0] : new Uri[]{uri});
            fileChooserCallback = null;
        }
    }

    @Override
    public boolean shouldInterceptUrl(WebView view, String url) {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return !isBlankPage() && super.canGoBack();
    }

    public JSCaptureImp getJSCaptureImp() {
        return jsCaptureImp;
    }

    public JSClipboardImp getJSClipboardImp() {
        return jsClipboardImp;
    }

    public JSCourseImp getJSCourseImp() {
        return jsCourseImp;
    }

    public JSMedalImp getJSMedalImp() {
        return jsMedalImp;
    }

    public JSPublicImp getJSPublicImp() {
        return jsPublicImp;
    }

    public JSRewardImp getJSRewardImp() {
        return jsRewardImp;
    }

    public JSTaskImp getJSTaskImp() {
        return jsTaskImp;
    }

    public JSThirdInvokeJumpImp getJSThirdInvokeJumpImp() {
        return jsThirdInvokeJumpImp;
    }

    /**
     * Returns null if either setActivity or setJsApiAdapt was never called, or if the object has
     * been collected.
     */
    public Object getJsApiAdapt() {
        if (activityRef != null && jsApiAdaptRef != null) {
            return jsApiAdaptRef.get();
        }
        return null;
    }

    @Override
    protected WebViewListener getWebViewListener() {
        return listener;
    }

    public JSAddressImp getmJSAddressImp() {
        return jsAddressImp;
    }

    @Override
    public void loadUrl(String url) {
        // Here the bridge host is set after loading starts; the two-argument overload sets it
        // before loading.
        super.loadUrl(url);
        if (jsBridge != null) {
            jsBridge.setHostUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // Installs the default error page for the URL before loading, but only when the build type
        // asks for it.
        if (BuildTypeUtils.needDefaultErrorPage()) {
            setDefaultErrorPage(url);
        }

        if (jsBridge != null) {
            jsBridge.setHostUrl(url);
        }
        super.loadUrl(url, extraHeaders);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // jsPublicImp is created in initSettings, so it exists here; it is released on every
        // detach.
        jsPublicImp.release();
    }

    /**
     * Each call replaces the previous Activity; the Activity is only weakly held.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setJsApiAdapt(Object jsApiAdapt) {
        jsApiAdaptRef = new WeakReference<>(jsApiAdapt);
    }

    public void setJsBridge(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setPocWebViewListener(ProgressListener pocWebViewListener) {
        this.listener = pocWebViewListener;
    }

    public void setShouldInterceptUrlLoading(boolean shouldInterceptUrl) {
        shouldInterceptUrlLoading = shouldInterceptUrl;
    }

    public void hideKeyboard() {
        // Uses this view's window token, so the keyboard is hidden for the window holding the
        // WebView.
        InputMethodUtil.hideSoftInput(getWindowToken(), 0);
    }

    /**
     * Exposes eight of the JS objects to page scripts under fixed global names; public, so callers
     * can register them again.
     */
    public void registerJsInterfaces() {
        addJavascriptInterface(jsPublicImp, "MyCenterJs");
        addJavascriptInterface(jsExtroImp, "MyCenterExtro");
        addJavascriptInterface(jsMedalImp, "MyCenterMedal");
        addJavascriptInterface(jsTaskImp, "MyCenterTask");
        addJavascriptInterface(jsClipboardImp, "MyCenterClipboard");
        addJavascriptInterface(jsRewardImp, "MyCenterReward");
        addJavascriptInterface(jsCourseImp, "MyCenterCourse");
        addJavascriptInterface(jsCaptureImp, "MyCenterCapture");
    }

    public boolean isBlankPage() {
        // Compares case-insensitively; a null URL yields false because equalsIgnoreCase is called
        // on the literal.
        return "about:blank".equalsIgnoreCase(getUrl());
    }
}
