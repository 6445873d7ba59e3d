/*
 * Shows a web page whose URL and title come from intent extras, inside a SafeWebView that exposes
 * a JSWalletImp bridge as "MyCenterWalletJs" and a JsClientApi bridge. onCreate reads the extras,
 * sets up the JS SDK and starts a GRS lookup for the wallet kit base URL. The lookup callback
 * decides whether the page is a wallet coupon or license page, adds auth headers if so, and loads
 * the URL on the main thread. The web and chrome clients hold the activity weakly, write the
 * shared status field and report events through EventRecord builders. checkPermission answers the
 * bridge from the flags and URLs that the callback stored.
 */
package com.huawei.mycenter.module.webview.view;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwcloudjs.JsClientApi;
import com.huawei.hwcloudjs.service.hms.HmsCoreApi;
import com.huawei.hwcloudjs.service.jsapi.OnHideMsg;
import com.huawei.hwcloudjs.service.jsapi.OnShowMsg;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BrowserUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.base.js.JSWalletImp;
import com.huawei.mycenter.module.base.view.widget.KeyValueItem;
import com.huawei.mycenter.module.webview.listener.WebChromeClientHandler;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.util.AppVisibilityHelper;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.ssl.i;
import com.huawei.secure.android.common.webview.SafeWebView;
import com.huawei.secure.android.common.webview.c;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.AccountService;
import unnamed.BaseWebViewClient;
import unnamed.BuildTypeUtils;
import unnamed.EventRecord;
import unnamed.H5AccessTokenManager;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.GrsUrlQueryCallback;

public class VendorWebActivity extends BaseActivity implements JsPermissionCheckListener {
    private static final String TAG = "VendorWebAct";

    /**
     * Page states written by the web client; only the initial state lets onProgressChanged reveal
     * the content, so each negative value keeps the loading or error view in place.
     */
    private static final int WEB_STATUS_INIT = 0;
    private static final int WEB_STATUS_FINISHED = -1;
    private static final int WEB_STATUS_HTTP_ERROR = -2;
    private static final int WEB_STATUS_ERROR = -3;

    static {
        // Runs once when the class is loaded, before any instance calls JsClientApi.createApi in
        // onCreate.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }
    private SafeWebView webView;
    private TextView webTitleView;
    private String jsApi;
    private String title;
    private String url;
    /**
     * Written from WebView callbacks through setStatus and read in onProgressChanged;
     * onPageStarted resets it for each navigation.
     */
    private int status = WEB_STATUS_INIT;
    private JSWalletImp walletJs;
    private boolean walletCouponPage;
    private boolean walletLicensePage;
    /**
     * Holds the coupon and license page URLs once GRS succeeds; it is volatile because the
     * callback that writes it is scheduled on Schedulers.io while checkPermission reads it. Both
     * page flags stay false until then, so checkPermission returns false without reading this
     * array.
     */
    private volatile String[] walletPageUrls = new String[0];

    /**
     * Holds the activity through a WeakReference, and every callback checks for null and skips
     * activity work once the reference is cleared.
     */
    private static class VendorWebViewClient extends BaseWebViewClient {
        /**
         * One builder is shared by all callbacks, so the fragment and request time set in
         * onPageStarted carry into each later report.
         */
        private EventRecord.Builder statBuilder;
        private WeakReference<VendorWebActivity> activityRef;

        public VendorWebViewClient(VendorWebActivity activity) {
            statBuilder = new EventRecord.Builder();
            this.activityRef = new WeakReference<>(activity);
        }

        private boolean isInvalidUrl(String url) {
            boolean invalidUrl = false;
            try {
                new URL(url);
            } catch (MalformedURLException e) {
                Log.e(TAG, "loadPage, MalformedURLException.");
                invalidUrl = true;
            }
            return invalidUrl;
        }

        private void setStatus(int status) {
            VendorWebActivity activity = activityRef.get();
            if (activity != null) {
                MyCenterLog.info(TAG, "setStatus, " + status);
                activity.status = status;
            }
        }

        /**
         * Reached only when the activity reference is gone; cancelling the handler stops the load,
         * and showError runs only if the activity can still be reached.
         */
        private void handleSslError(SslErrorHandler handler) {
            if (handler != null) {
                handler.cancel();
            }
            setStatus(WEB_STATUS_FINISHED);
            VendorWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.showError("60704", "0");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyCenterLog.debugWithArg(TAG, "onPageFinished...", url);
            if (url != null && (url.endsWith(".js") || url.endsWith(".css") || url.contains(".html"))) {
                statBuilder.setResponseTime(System.currentTimeMillis())
                        .setSessionId("200")
                        .setUrl("load third url success.")
                        .setSceneType(4)
                        .build()
                        .reportStatusAsync();
            }
            if (url != null) {
                statBuilder.setResponseTime(System.currentTimeMillis())
                        .setSessionId("305")
                        .setUrl("load url finish.")
                        .setSceneType(12)
                        .build()
                        .reportStatusAsync();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyCenterLog.debugWithArg(TAG, "onPageStarted...", url);
            // Stamps the URL and start time into the shared builder before any finish or error
            // report for this load.
            statBuilder.setFragment(url)
                    .setRequestTime(System.currentTimeMillis())
                    .setRequestTime(System.currentTimeMillis());
            // Resetting to the initial state lets a new navigation after an error show its content
            // again.
            setStatus(WEB_STATUS_INIT);
            VendorWebActivity vendorWebActivity = activityRef.get();
            if (vendorWebActivity != null) {
                // The bridge is added again at each page start, under the same name used in
                // initPageContent.
                view.addJavascriptInterface(vendorWebActivity.walletJs, "MyCenterWalletJs");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError error) {
            super.onReceivedError(view, req, error);
            MyCenterLog.error(TAG, "onReceivedError..." + error.getDescription());
            // Every failing request with a URL is reported, subresources included; a failure of
            // the main document also gets a scene type 4 report with the failing URL as fragment.
            if (req != null && !TextUtils.isEmpty(req.getUrl().toString())) {
                String errorUrl = req.getUrl().toString();
                statBuilder.setResponseTime(System.currentTimeMillis())
                        .setSceneResult(errorUrl)
                        .setSessionId(String.valueOf(error.getErrorCode()))
                        .setUrl("onReceivedError: third " + error.getDescription())
                        .setSceneType(12)
                        .build()
                        .reportStatusAsync();
                if (req.isForMainFrame()) {
                    statBuilder.setResponseTime(System.currentTimeMillis())
                            .setFragment(errorUrl)
                            .setSessionId(String.valueOf(error.getErrorCode()))
                            .setUrl(String.valueOf(error.getDescription()))
                            .setSceneType(4)
                            .build()
                            .reportStatusAsync();
                }
            }
            // Only a main-frame failure changes the status and shows the network error; a failed
            // image or script leaves the page as it is.
            if (req != null && req.isForMainFrame()) {
                setStatus(WEB_STATUS_ERROR);
                VendorWebActivity activity = activityRef.get();
                if (activity != null) {
                    activity.showNetworkError();
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, req, errorResponse);
            MyCenterLog.error(TAG, "onReceivedHttpError..." + errorResponse.getStatusCode());
            // For example a 404 on the main document reports session "404", sets status to -2 and
            // shows error 60705, so onProgressChanged will not reveal the content; a 404 on a
            // subresource is only logged.
            if (req.isForMainFrame()) {
                statBuilder.setResponseTime(System.currentTimeMillis())
                        .setSessionId(String.valueOf(errorResponse.getStatusCode()))
                        .setUrl("load third url onReceivedHttpError.")
                        .setSceneType(12)
                        .build()
                        .reportStatusAsync();
                setStatus(WEB_STATUS_HTTP_ERROR);
                VendorWebActivity vendorWebActivity = activityRef.get();
                if (vendorWebActivity != null) {
                    vendorWebActivity.showError("60705", "0");
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MyCenterLog.error(TAG, "onReceivedSslError...");
            // The SSL failure is reported before it is handled, whichever branch runs.
            statBuilder.setResponseTime(System.currentTimeMillis())
                    .setSessionId("301")
                    .setUrl("load url onReceivedSslError.")
                    .setSceneType(12)
                    .build()
                    .reportStatusAsync();
            // With the activity still alive the handler, error and activity are passed to i.a;
            // otherwise handleSslError cancels the load.
            Activity activity = activityRef.get();
            if (activity != null) {
                i.a(handler, error, activity);
            } else {
                MyCenterLog.error(TAG, "onReceivedSslError, mActWeakRef is null");
                handleSslError(handler);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            VendorWebActivity activity = activityRef.get();
            // Returning false lets the WebView load the URL itself when the activity is gone.
            if (activity == null) {
                return false;
            }
            String url = request.getUrl().toString();
            // URLs that java.net.URL cannot parse (e.g. custom schemes) are opened outside the WebView
            if (isInvalidUrl(url)) {
                // Builds a VIEW intent for the unparsable URL; the BROWSABLE category limits
                // targets to activities that accept browsable links, and the selector is cleared
                // after BrowserUtil has seen the intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                BrowserUtil.resolveBrowsableIntent(activity, url, intent);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setSelector(null);
                try {
                    // Request code -1 means no result is expected; the method returns true whether
                    // the start succeeds or no activity is found, so the WebView does not try the
                    // URL.
                    activity.startActivityIfNeeded(intent, -1);
                } catch (ActivityNotFoundException e) {
                    MyCenterLog.debug(TAG, "shouldOverrideUrlLoading ActivityNotFoundException");
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private static class VendorWebChromeClient extends WebChromeClientHandler<VendorWebActivity> {
        /**
         * Progress value at which onProgressChanged treats the page as fully loaded.
         */
        public static final int PROGRESS_MAX = 100;

        /**
         * Builder for console error reports, separate from the web client's builder.
         */
        private EventRecord.Builder webviewBuilder = new EventRecord.Builder();

        public VendorWebChromeClient(VendorWebActivity activity) {
            super(activity, TAG);
        }

        @Override
        protected boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage, KeyValueItem keyValueItem) {
            // Only ERROR-level messages are reported; a parsed KeyValueItem is sent as key:name
            // with its value, otherwise the raw message is reported and logged. True is returned
            // at every level, so no message is passed on as unhandled.
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                if (keyValueItem != null) {
                    builderBi("console H5LogInfo",
                            keyValueItem.getKey() + ":" + keyValueItem.getName(), keyValueItem.getValue());
                } else {
                    builderBi("console message", "ERROR: ", consoleMessage.message());
                    MyCenterLog.errorWithArg(TAG, "console message: ", consoleMessage.message());
                }
                return true;
            }
            return true;
        }

        /**
         * Sends a session "303" report with parm1 as the URL field and parm2 and parm3 joined by
         * MyCenterLog.joinMessage as the result.
         */
        private void builderBi(String parm1, String parm2, String parm3) {
            webviewBuilder.setResponseTime(System.currentTimeMillis())
                    .setSessionId("303")
                    .setUrl(parm1)
                    .setSceneResult(MyCenterLog.joinMessage(parm2, parm3))
                    .setSceneType(12)
                    .build()
                    .reportStatusAsync();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            VendorWebActivity activity = getWeakReference().get();
            if (activity == null) {
                return;
            }
            MyCenterLog.debug(TAG, "onProgressChanged, " + newProgress + ", status:" + activity.status);
            // Content is shown only if no error was recorded since the last page start; e.g.
            // reaching 100 after an HTTP error (status -2) keeps the error view.
            if (newProgress == PROGRESS_MAX && activity.status == WEB_STATUS_INIT) {
                activity.showContentView();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            MyCenterLog.debug(TAG, "onReceivedTitle, " + title);
            // The placeholder title of a blank page never replaces the current text.
            if ("about:blank".equalsIgnoreCase(title)) {
                return;
            }

            VendorWebActivity activity = getWeakReference().get();
            boolean flag = title.startsWith("http") || title.startsWith("https");
            boolean isUrlTitle = flag || Patterns.WEB_URL.matcher(title).matches();
            // Applies only when the intent carried no title; an intent title is set instead by the
            // GRS callbacks in loadWalletUrl.
            if (activity != null && TextUtils.isEmpty(activity.title)) {
                // A title that looks like a URL is not shown
                if (isUrlTitle) {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        return;
                    }
                    title = "";
                } else if (activity.walletCouponPage) {
                    activity.webTitleView.setText(R.string.mc_community_detail);
                    return;
                }
                TextView textView = activity.webTitleView;
                textView.setText(title);
            }
        }
    }

    /**
     * Looks up the wallet kit base URL through GRS on the io scheduler; the result decides the
     * page flags and headers before the page is loaded, so the URL is first loaded only from these
     * callbacks.
     */
    private void loadWalletUrl() {
        RestClientUtil.requestGrsUrl("com.huawei.mycenter", TAG,
                "walletkit", Schedulers.io(),
                new GrsUrlQueryCallback() {
                    @Override
                    public void onCallBackSuccess(String url) {
                        MyCenterLog.infoWithArg(TAG, "get GRS_WALLET_KIT_KEY URL success, url = ", url);
                        String[] walletCouponUrl = {url + "walletkit/consumer/pass/instance"};
                        String[] walletLicenseUrl = {url + "walletkit/consumer/privacy"};
                        VendorWebActivity.this.walletPageUrls = new String[] {walletCouponUrl[0], walletLicenseUrl[0]};
                        // Each flag is set by c.c on the intent URL and a one-element array; a
                        // flag is never cleared here.
                        if (c.c(VendorWebActivity.this.url, walletCouponUrl)) {
                            VendorWebActivity.this.walletCouponPage = true;
                        }
                        if (c.c(VendorWebActivity.this.url, walletLicenseUrl)) {
                            VendorWebActivity.this.walletLicensePage = true;
                        }
                        MyCenterLog.infoWithFlag(TAG, "mIsWalletCouponPage = " + VendorWebActivity.this.walletCouponPage
                        + ", mIsWalletLicensePage = " + VendorWebActivity.this.walletLicensePage, false);
                        Map<String, String> headers = new HashMap<>(2);
                        if (VendorWebActivity.this.walletCouponPage || VendorWebActivity.this.walletLicensePage) {
                            // The access token and account UID are sent only to the two wallet
                            // pages.
                            headers.put("X-AUTH-TOKEN", H5AccessTokenManager.getInstance().getAccessToken());
                            headers.put("X-AUTH-UID", AccountService.getInstance().getAccountUid());
                        }
                        // The WebView and title view are touched only on the main thread, so the
                        // load is posted there.
                        ThreadUtil.runOnMainThread(() -> loadUrlWithParams(headers));
                    }

                    @Override
                    public void onCallBackFail(int errorCode) {
                        ThreadUtil.runOnMainThread(() -> showGrsFailure(errorCode));
                    }

                    // Sets the title only when the intent carried one, then loads with headers
                    // only if the wallet flags added any.
                    private void loadUrlWithParams(Map<String, String> headers) {
                        if (!TextUtils.isEmpty(VendorWebActivity.this.title)) {
                            if (VendorWebActivity.this.walletCouponPage) {
                                VendorWebActivity.this.webTitleView.setText(R.string.mc_community_detail);
                            } else {
                                VendorWebActivity.this.webTitleView.setText(VendorWebActivity.this.title);
                            }
                        }

                        if (VendorWebActivity.this.webView != null) {
                            if (headers.isEmpty()) {
                                VendorWebActivity.this.webView.loadUrl(VendorWebActivity.this.url);
                            } else {
                                VendorWebActivity.this.webView.loadUrl(VendorWebActivity.this.url, headers);
                            }
                        }
                    }

                    // The page still loads without headers when GRS fails, and walletPageUrls
                    // keeps its previous value, so checkPermission returns false unless a flag is
                    // set.
                    private void showGrsFailure(int errorCode) {
                        MyCenterLog.error(TAG, "get GRS_WALLET_KIT_KEY URL failed: " + errorCode);
                        if (!TextUtils.isEmpty(VendorWebActivity.this.title)) {
                            if (VendorWebActivity.this.walletCouponPage) {
                                VendorWebActivity.this.webTitleView.setText(R.string.mc_community_detail);
                            } else {
                                VendorWebActivity.this.webTitleView.setText(VendorWebActivity.this.title);
                            }
                        }
                        if (VendorWebActivity.this.webView != null) {
                            VendorWebActivity.this.webView.loadUrl(VendorWebActivity.this.url);
                        }
                    }
                });
    }

    @Override
    protected void initPageContent() {
        webView = findViewById(R.id.wv_vendor);
        // The web client is installed through webView.e with false as its second argument.
        webView.e(new VendorWebViewClient(this), false);
        webView.setWebChromeClient(new VendorWebChromeClient(this));

        // File URL and content access are turned off while JavaScript is on for the page and its
        // bridges.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowContentAccess(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The bridge reports permission checks back to this activity and also gets the activity
        // through setActivity.
        walletJs = new JSWalletImp();
        walletJs.setJsPermissionCheckListener(this);
        walletJs.setActivity(this);
        webView.addJavascriptInterface(walletJs, "MyCenterWalletJs");
    }

    @Override
    public void loadData() {
        // Reload repeats the page already in the WebView; when offline the network error view is
        // shown instead.
        if (NetworkUtils.isNetworkAvailable()) {
            WebView webView = this.webView;
            if (webView != null) {
                webView.reload();
            }
        } else {
            MyCenterLog.warn(TAG, "onLoadData, Network is not available.");
            showNetworkError();
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        // Fixed page identity for page reporting: view and page name are the log tag, id "8888",
        // step 1.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("8888");
        pageInfo.setPageName(TAG);
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vendor_web;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult...resultcode=" + resultCode);
        // Results are forwarded to the JS SDK; any exception it throws is logged and swallowed so
        // the activity keeps running.
        try {
            JsClientApi.handleActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "onActivityResult... exception");
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when there is
        // none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If the base onCreate throws, the method returns before reading extras or starting any
        // load.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            MyCenterLog.info(TAG, "Exception, ");
            return;
        }
        // Extras are read through SafeIntent; url and title may be null when the extras are
        // missing.
        SafeIntent safeIntent = new SafeIntent(getIntent());
        url = safeIntent.getStringExtra("url");
        title = safeIntent.getStringExtra("title");
        MyCenterLog.debugWithArg(TAG, "onCreate, mTitle:" + title + ", mUrl:", url);
        webTitleView = findViewById(R.id.txt_title);

        JsClientApi.SdkOpt sdkOpt = new JsClientApi.SdkOpt.Builder().setShowAuthDlg(false).build();
        // The jsApi handle returned here is used again in onStart, onStop and onDestroy.
        jsApi = JsClientApi.createApi(webView, sdkOpt);
        // Staging is checked before dev, and any other build uses the product SDK URL.
        if (BuildTypeUtils.isStaging()) {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_STAGING"));
        } else if (BuildTypeUtils.isDev()) {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_DEV"));
        } else {
            JsClientApi.setJsUrl(UrlConfig.getInstance().getUrl("JS_SDK_URL_PRODUCT"));
        }
        // The loading view stays up until onProgressChanged shows the content or an error callback
        // replaces it.
        showLoading();

        loadWalletUrl();
        AppVisibilityHelper.getInstance().clearBackgroundTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the JS SDK instance created in onCreate.
        JsClientApi.destroyApi(jsApi);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppVisibilityHelper.getInstance().handleAppToForeground();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tells the bridge the page became visible; onStop sends the matching hide message.
        JsClientApi.notifyNativeMsgToBridge(jsApi, new OnShowMsg());
    }

    @Override
    protected void onStop() {
        super.onStop();
        JsClientApi.notifyNativeMsgToBridge(jsApi, new OnHideMsg());
        // Background time is recorded only when the activity is stopped without finishing, so
        // closing this page is not counted as the app going to the background.
        if (!isFinishing()) {
            AppVisibilityHelper.getInstance().recordAppToBackground();
        }
    }

    @Override
    public boolean checkPermission(String url) {
        // Returns false unless this is a wallet coupon or license page and the URL is non-empty;
        // otherwise the result is c.c on the URL and both stored wallet page URLs.
        if (!(walletCouponPage || walletLicensePage) || TextUtils.isEmpty(url)) {
            return false;
        }
        return c.c(url, walletPageUrls);
    }
}
