/*
 * Hosts the page given by the url and title extras in a SafeWebView with a JavaScript bridge, and
 * turns load events into loading, content or error screens. onCreate reads the extras, creates the
 * bridge handle for the web view set up in initPageContent, picks the bridge script URL by build
 * type, shows loading and starts the load. The web view client writes a load status into the
 * activity, and the chrome client shows content only at full progress with that status still 0.
 * File picks go through an image picker with request code 10000; other activity results go to the
 * bridge.
 */
package com.huawei.mycenter.wisesupport.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hwcloudjs.JsClientApi;
import com.huawei.hwcloudjs.service.hms.HmsCoreApi;
import com.huawei.hwcloudjs.service.jsapi.OnHideMsg;
import com.huawei.hwcloudjs.service.jsapi.OnShowMsg;
import com.huawei.mycenter.common.util.BrowserUtil;
import com.huawei.mycenter.common.util.FeatureInstallUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.activity.SafeFragmentActivity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.ssl.i;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebViewClient;
import unnamed.BuildTypeUtils;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

/**
 * Wise support web page.
 */
public class WiseSupportWebActivity extends BaseActivity {
    private static final String TAG = "WiseSupportWebActivity";

    /**
     * Static, holding only a weak reference, so the web view's client does not keep the activity
     * alive; each callback re-reads the reference and leaves the activity alone once it has been
     * collected.
     */
    private static class AppealWebViewClient extends BaseWebViewClient {
        private WeakReference<WiseSupportWebActivity> activityRef;

        public AppealWebViewClient(WiseSupportWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyCenterLog.d(TAG, "onPageStarted...", url);
            // 重置页面加载状态
            setLoadStatus(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyCenterLog.d(TAG, "onPageFinished...", url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            MyCenterLog.e(TAG, "onReceivedError..." + error.getDescription());
            // 判断是否是主页面的资源
            if (request.isForMainFrame()) {
                setLoadStatus(-3);
                // 加载网络错误页面
                BaseActivity ad = activityRef.get();
                if (ad != null){
                    ad.showNetworkError();
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            MyCenterLog.e(TAG, "onReceivedHttpError..." + errorResponse.getStatusCode());
            // 判断是否是主页面的资源
            if (request.isForMainFrame()) {
                setLoadStatus(-2);
                // 加载错误页面
                BaseActivity ad = activityRef.get();
                if (ad != null){
                    ad.showError("61003", "0");
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MyCenterLog.e(TAG, "onReceivedSslError...");
            Activity activity = activityRef.get();
            // While the activity is alive the SSL error is handed on together with the activity;
            // otherwise the request is cancelled here.
            if (activity != null) {
                i.a(handler, error, activity);
            } else {
                MyCenterLog.e(TAG, "onReceivedSslError, mActWeakRef is null");
                handleSslError(handler);
            }
        }

        /**
         * Cancelling stops the load over the failed connection, and status -1 keeps the content
         * hidden behind the error screen.
         */
        private void handleSslError(SslErrorHandler handler) {
            if (handler != null) {
                handler.cancel();
            }
            setLoadStatus(-1);
            BaseActivity ad = activityRef.get();
            if (ad != null){
                ad.showError("61002", "0");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            SafeFragmentActivity activity = activityRef.get();
            // With no activity left to start an intent from, returning false lets the web view
            // load the URL itself.
            if (activity == null) {
                return false;
            }
            String uri = request.getUrl().toString();
            // A URL that java.net.URL cannot parse, for example one whose scheme it has no handler
            // for, is sent to the system as a browsable VIEW intent, and returning true keeps the
            // web view from loading it; parsable URLs go to the base client.
            if (isMalformedUrl(uri)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                BrowserUtil.resolveBrowsableIntent(activity, uri, intent);
                // The browsable category limits matching to activities that accept links, clearing
                // the selector stops it from redirecting resolution, and startActivityIfNeeded
                // with -1 asks for no result.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setSelector(null);
                try {
                    activity.startActivityIfNeeded(intent, -1);
                } catch (ActivityNotFoundException ex) {
                    MyCenterLog.d(TAG, "shouldOverrideUrlLoading, ActivityNotFoundException");
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, request);
            }
        }

        /**
         * Only whether the URL constructor throws is tested; false means parsable, not that the
         * address is reachable.
         */
        private boolean isMalformedUrl(String url) {
            try {
                new URL(url);
                return false;
            } catch (MalformedURLException e) {
                Log.e(TAG, "loadPage, MalformedURLException.");
                return true;
            }
        }

        /**
         * The status lives on the activity, so writes are dropped once it is gone. The values are
         * 0 for a normal load, -1 for a cancelled SSL error, -2 for an HTTP error and -3 for a
         * network error, each on the main frame.
         */
        private void setLoadStatus(int status) {
            WiseSupportWebActivity ad = activityRef.get();
            if (ad != null) {
                MyCenterLog.i(TAG, "setStatus, " + status);
                ad.loadStatus = status;
            }
        }
    }

    private static class AppealWebChromeClient extends WebChromeClient {
        public static final int PROGRESS_MAX = 100;

        private WeakReference<WiseSupportWebActivity> mActWeakRef;

        public AppealWebChromeClient(WiseSupportWebActivity activity) {
            mActWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            WiseSupportWebActivity activity = mActWeakRef.get();
            if (activity == null) {
                return;
            }
            MyCenterLog.d(TAG, "onProgressChanged, " + newProgress + ", status:" + activity.loadStatus);
            // Content is shown only at 100 percent with status 0; a page whose main frame failed
            // keeps its error view even after progress completes.
            if (newProgress == PROGRESS_MAX) {
                if (activity.loadStatus == 0) {
                    activity.showContentView();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            MyCenterLog.d(TAG, "onReceivedTitle, " + title);
            WiseSupportWebActivity activity = mActWeakRef.get();
            // The page's own title is used only when no title extra was passed; an empty extra
            // counts as none.
            if (activity != null && TextUtils.isEmpty(activity.pageTitle)) {
                activity.webTitleView.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            WiseSupportWebActivity activity = mActWeakRef.get();
            if (activity != null) {
                // The callback is kept so handleFileChooserResult can answer it, and 10000 is the
                // request code that onActivityResult routes back there; returning true tells the
                // web view the chooser is handled here.
                activity.filePathCallback = filePathCallback;
                JumpUtil.jumpSystemImage(activity, 10000);
            }
            return true;
        }
    }

    private TextView webTitleView;
    private SafeWebView webView;
    private String url;
    private String pageTitle;
    private String apiHandle;
    /**
     * Shared with both clients: written by the web view client and read by the chrome client on
     * each progress update.
     */
    private int loadStatus = 0;

    private ValueCallback<Uri[]> filePathCallback;

    static {
        // Registers the core API with the bridge once when the class loads, before any bridge
        // handle is created in onCreate.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("8888");
        pageInfo.setActivityViewName(WiseSupportWebActivity.class.getSimpleName());
        pageInfo.setPageName("WiseSupportWebActivity");
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        webView = findViewById(R.id.wv_vendor);
        webView.e(new AppealWebViewClient(this), false);
        webView.setWebChromeClient(new AppealWebChromeClient(this));

        WebSettings settings = webView.getSettings();
        // JavaScript is needed for the bridge and the page, while file-URL and content-provider
        // access are turned off.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void loadData() {
        // Retry path: the current page is reloaded only when the device is connected; otherwise
        // the network error view is shown again.
        if (NetworkUtils.isNetworkConnected()) {
            if (webView != null) {
                webView.reload();
            }
        } else {
            MyCenterLog.w(TAG, "onLoadData, Network is not available.");
            showNetworkError();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vendor_web;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        FeatureInstallUtil.installFeatureCompat(newBase);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult...");
        // Any request code other than the image picker's is passed to the bridge, and exceptions
        // it throws are logged instead of propagating out of the activity callback.
        if (requestCode != 10000) {
            try {
                JsClientApi.handleActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                MyCenterLog.e(TAG, "onActivityResult... exception");
            }
        } else {
            handleFileChooserResult(requestCode, resultCode, data);
        }
    }

    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri[] uris = GlideUtil.getUrisFromIntent(data);
                if (uris != null) {
                    List<Uri> result = new ArrayList<>(uris.length);
                    // URIs for which FileUtil.isNotPrivateDirUri is false are dropped. For
                    // example, if three are picked and one is rejected, the callback receives an
                    // array of two.
                    for (Uri uri : uris) {
                        // Check if uri is from app private dir.
                        if (FileUtil.isNotPrivateDirUri(uri)) {
                            result.add(uri);
                        }
                    }
                    filePathCallback.onReceiveValue(result.toArray(new Uri[0]));
                }
            }
            // Cleared after every OK result so the next chooser request stores a new callback.
            filePathCallback = null;
        } else {
            // Cancelled or unexpected result: report an empty selection.
            if (filePathCallback != null) {
                // The callback is answered even on cancel so the page's file input does not stay
                // waiting.
                filePathCallback.onReceiveValue(new Uri[]{});
            }
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web history, and the activity closes only from the first
        // page.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If base setup throws, the exception is only logged and none of the extras, bridge or
        // page load are set up.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            MyCenterLog.i(TAG, "Exception, ");
            return;
        }
        SafeIntent safeIntent = getIntent();
        url = IntentUtil.getStringExtraSafe(safeIntent, "url");
        pageTitle = IntentUtil.getStringExtraSafe(safeIntent, "title");
        MyCenterLog.d(TAG, "onCreate, mTitle:" + pageTitle + ", mUrl:", url);
        webTitleView = findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(pageTitle)) {
            webTitleView.setText(pageTitle);
        }
        // The bridge is created without its authorisation dialog, and its handle is kept for the
        // show and hide messages and for destroyApi.
        JsClientApi.SdkOpt opt = new JsClientApi.SdkOpt.Builder().setShowAuthDlg(false).build();
        apiHandle = JsClientApi.createApi(webView, opt);
        // Any build that is neither staging nor develop uses the product script URL.
        if (BuildTypeUtils.isStaging()) {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_STAGING"));
            MyCenterLog.d(TAG, "setJsUrl staging");
        } else if (BuildTypeUtils.isDevelop()) {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_DEV"));
            MyCenterLog.d(TAG, "setJsUrl develop");
        } else {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_PRODUCT"));
            MyCenterLog.d(TAG, "setJsUrl product");
        }
        // Loading stays on screen until the chrome client shows content or an error callback of
        // the web view client replaces it.
        showLoading();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bridge handle created in onCreate.
        JsClientApi.destroyApi(apiHandle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tells the page through the bridge that the activity is visible again; onStop sends the
        // matching hide message.
        JsClientApi.notifyNativeMsgToBridge(apiHandle, new OnShowMsg());
    }

    @Override
    protected void onStop() {
        super.onStop();
        JsClientApi.notifyNativeMsgToBridge(apiHandle, new OnHideMsg());
    }
}
