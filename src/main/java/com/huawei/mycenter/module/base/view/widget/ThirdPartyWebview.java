/*
 * A WebView subclass for external pages, set up in initWebView. The setup clears the cache once
 * behind a preference flag, turns on JavaScript and DOM storage, turns off file and content URL
 * access, picks a cache mode by connectivity, and registers two JavaScript bridge objects. Two
 * static nested clients hold the view weakly and pass page, progress, title, geolocation and
 * file-chooser events to the ThirdPartyWebViewListener and FileChooserHandler supplied through
 * setters. The page client writes URLs into currentHost and newHost on page start, finish and
 * override, and fills the inherited reportBuilder with timing and SSL-error reports. Downloads are
 * handed to an outside browser intent.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.huawei.mycenter.common.util.BrowserUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.module.base.js.JSAccessTokenImp;
import com.huawei.mycenter.module.base.js.JSThirdPublicImp;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.secure.android.common.ssl.i;

import java.lang.ref.WeakReference;

import unnamed.BuildTypeUtils;
import unnamed.ClientCfgService;
import unnamed.FileChooserHandler;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.UrlUtils;

public class ThirdPartyWebview extends BaseSafeWebView {
    private static final String TAG = "ThirdPartyWebview";

    private FileChooserHandler fileChooser;

    private JSAccessTokenImp jsAccessTokenImp;
    private JSThirdPublicImp jsThirdPublicImp;

    private ThirdPartyWebViewListener listener;

    private String newHost;
    private String currentHost;

    /**
     * Only the two-argument constructor calls initWebView; a view built with just a context gets
     * none of the settings, clients or bridges from this class.
     */
    public ThirdPartyWebview(final Context context) {
        super(context);
    }

    public ThirdPartyWebview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Builds an ACTION_VIEW intent in the BROWSABLE category. The URI is attached only when
     * UriSafeUtil accepts it; otherwise the intent has no data. BrowserUtil may then adjust the
     * intent, the selector is cleared, and the outcome of jumpInternal is logged.
     */
    private void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        if (UriSafeUtil.isUriValid(uri)) {
            intent.setData(uri);
        }
        BrowserUtil.resolveBrowsableIntent(getContext(), url, intent);
        intent.setSelector(null);
        boolean result = JumpUtil.jumpInternal(getContext(), intent);
        MyCenterLog.info(TAG, "downloadByBrowser:" + result);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        // cache is updated to v3 for clearing cache one time
        if (PreferenceManager.getInstance().getBoolean("wb_need_clear_cache_v3", true)) {
            this.clearCache(true);
            PreferenceManager.getInstance().putBooleanSync("wb_need_clear_cache_v3", false);
        }
        WebSettings webSetting = this.getSettings();
        webSetting.setGeolocationEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        // Fixes text zoom at 100 percent.
        webSetting.setTextZoom(100);
        webSetting.setLoadWithOverviewMode(true);

        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setLoadsImagesAutomatically(true);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 禁止加载file协议，防止任意文件读取。
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        // 启用DOM Storage
        webSetting.setDomStorageEnabled(true);

        // 禁止在WebView中访问内容URL（Content Url）
        webSetting.setAllowContentAccess(false);

        // Picks the cache mode from connectivity at construction time only, as this is its only
        // caller here.
        updateCacheMode();

        this.setDrawingCacheEnabled(true);
        this.setVerticalScrollBarEnabled(false);

        // Both clients receive this view and keep only a weak reference to it.
        setWebChromeClient(new WebChromeClient(this));

        setWebViewClient(new ThirdPartyWebViewClient(this));

        setDownloadListener(((url, userAgent, contentDisposition, mimetype, contentLength) ->
                onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)));

        //javascript接口
        jsAccessTokenImp = new JSAccessTokenImp(this);
        // Page scripts reach the two bridges under the global names "MemberCenterJs" and
        // "MyCenterJs".
        addJavascriptInterface(jsAccessTokenImp, "MemberCenterJs");
        jsThirdPublicImp = new JSThirdPublicImp();
        addJavascriptInterface(jsThirdPublicImp, "MyCenterJs");
    }

    /**
     * Only the URL is used; the user agent, disposition, MIME type and length are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition,
                                 String mimetype, long contentLength) {
        openInBrowser(url);
    }

    /**
     * When online it uses LOAD_DEFAULT, and when offline LOAD_CACHE_ELSE_NETWORK. Each branch
     * returns early if that mode is already set.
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

    @Override
    public boolean c(String url) {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return !isBlankPage() && super.canGoBack();
    }

    public String getCurrentHost() {
        return currentHost;
    }

    public String getNewHost() {
        return newHost;
    }

    @Override
    protected WebViewListener getWebViewListener() {
        return listener;
    }

    public JSAccessTokenImp getmJSAccessTokenImp() {
        return jsAccessTokenImp;
    }

    public JSThirdPublicImp getmJsThirdPublicImp() {
        return jsThirdPublicImp;
    }

    @Override
    protected boolean shouldInterceptUrl(WebView view, String url) {
        view.loadUrl(com.huawei.secure.android.common.webview.c.h(url,
                new String[]{ClientCfgService.getClientCfgData("hwCommunityUrl", "")})
                ? UrlUtils.addCommonParams(getContext(), url) : url);
        return false;
    }

    public boolean isBlankPage() {
        // Compares without regard to case; a null URL returns false.
        return "about:blank".equalsIgnoreCase(this.getUrl());
    }

    /**
     * Passing null makes the chrome client fall back to the platform file chooser.
     */
    public void setShowFileClient(FileChooserHandler fileChooser) {
        this.fileChooser = fileChooser;
    }

    public void setWebViewListener(ThirdPartyWebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Adds geolocation, progress and page-start callbacks to the base listener, which supplies
     * onTitleReceived.
     */
    public interface ThirdPartyWebViewListener extends WebViewListener {
        void onGeolocationPrompt(String origin, GeolocationPermissions.Callback callback);

        void onProgress(int newProgress);

        void onPageStart(String url);
    }

    private static class WebChromeClient extends android.webkit.WebChromeClient {
        /**
         * A weak reference keeps the client from holding the view alive; every callback returns
         * early once the view has been collected.
         */
        private WeakReference<ThirdPartyWebview> weakReference;

        private WebChromeClient(ThirdPartyWebview thirdPartyWebview) {
            weakReference = new WeakReference<>(thirdPartyWebview);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            ThirdPartyWebview webView = weakReference.get();
            if (webView == null) {
                return;
            }

            // The listener is told first, and the superclass handler is still called afterwards.
            if (webView.listener != null) {
                webView.listener.onGeolocationPrompt(origin, callback);
            }

            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            ThirdPartyWebview webView = weakReference.get();
            if (webView == null) {
                return;
            }

            if (webView.listener != null) {
                webView.listener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ThirdPartyWebview webView = weakReference.get();
            if (webView == null) {
                return;
            }
            if (webView.listener != null) {
                webView.listener.onTitleReceived(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            ThirdPartyWebview thirdPartyWebview = weakReference.get();
            // Hands the request to the handler when both the view and the handler exist; otherwise
            // it falls back to the superclass.
            if (thirdPartyWebview != null && thirdPartyWebview.fileChooser != null) {
                return thirdPartyWebview.fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        }
    }

    private static class ThirdPartyWebViewClient extends WeakWebViewClient<ThirdPartyWebview> {
        ThirdPartyWebViewClient(ThirdPartyWebview webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            ThirdPartyWebview webView = getView();
            if (webView == null) {
                return;
            }
            // currentHost takes the URL from the callback, while newHost takes the view's own
            // getUrl().
            webView.currentHost = url;
            webView.newHost = view.getUrl();
            webView.handlePageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            ThirdPartyWebview webView = getView();
            if (webView == null) {
                return;
            }
            webView.currentHost = url;
            webView.newHost = view.getUrl();
            MyCenterLog.debug(TAG, "MyWebViewClient-->onPageStarted, url: ", url);

            // Records the URL as the report fragment and the current time as the request start.
            webView.reportBuilder.setFragment(url);
            webView.reportBuilder.setRequestTime(System.currentTimeMillis());

            webView.reportBuilder.setRequestTime(System.currentTimeMillis());
            if (webView.listener != null) {
                webView.listener.onPageStart(url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reports asynchronously first, using fixed session id, URL text and scene type
            // values. After that, debug builds proceed with the load and other builds pass the
            // handler, error and context to i.a.
            MyCenterLog.error(TAG, "MyWebViewClient-->onReceivedSslError...");
            ThirdPartyWebview webView = getView();
            if (webView == null) {
                return;
            }

            webView.reportBuilder.setResponseTime(System.currentTimeMillis());
            webView.reportBuilder.setSessionId("201");
            webView.reportBuilder.setUrl("load url onReceivedSslError.");
            webView.reportBuilder.setSceneType(12);
            webView.reportBuilder.build().reportStatusAsync();

            if (BuildTypeUtils.isDebugBuild()) {
                handler.proceed();
            } else {
                i.a(handler, error, webView.getContext());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns false if the view is gone; otherwise it records the hosts and returns the
            // inherited handleUrlLoading result.
            ThirdPartyWebview webView = getView();
            if (webView == null) {
                return false;
            }

            webView.currentHost = url;
            webView.newHost = view.getUrl();
            return webView.handleUrlLoading(view, url);
        }
    }
}
