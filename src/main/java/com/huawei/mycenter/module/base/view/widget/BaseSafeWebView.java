/*
 * Abstract WebView base that turns page-finish and load-error callbacks into status reports and
 * routes non-web URLs to other apps. Subclasses supply a WebViewListener through
 * getWebViewListener(), which handlePageFinished, reportSourceHost and the nested
 * WeakWebViewClient fetch anew on each use to forward titles, loaded URLs, source hosts and error
 * codes. Every report passes through reportLoadEvent, which refills the one shared reportBuilder
 * and sends the event asynchronously. handleUrlLoading picks a path by scheme: mail and dial links
 * go to JumpUtil, web and ftp links go to the overridable shouldInterceptUrl, and any other link
 * goes to an installed app or to the market auto-install helper.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.WebViewUtil;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.lang.ref.WeakReference;

import unnamed.AppMarketHelper;
import unnamed.BaseWebViewClient;
import unnamed.EventRecord;
import unnamed.MyCenterLog;

/**
 * 带加载结果上报和外部链接跳转处理的安全WebView基类
 */
public abstract class BaseSafeWebView extends SafeWebView {
    private static final String TAG = "BaseSafeView";
    // 最后一个跳转的应用包名
    private String lastAppPackage;

    // 上报监控点的参数构建器
    protected EventRecord.Builder reportBuilder;

    public BaseSafeWebView(Context context) {
        super(context);
        initReportBuilder();
    }

    public BaseSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReportBuilder();
    }

    public BaseSafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initReportBuilder();
    }

    /**
     * <p>
     * 初始化上报监控点参数构建器
     * </P>
     */
    private void initReportBuilder() {
        // All three constructors call this, so the builder exists before any load callback can
        // report; the null check keeps a builder that is already set.
        if (reportBuilder == null) {
            reportBuilder = new EventRecord.Builder();
        }
    }

    /**
     * <p>
     * 上报webview取到的错误情况
     * </P>
     *
     * @param newUrl   上报新的url
     * @param errorId  上报错误码
     * @param errorMsg 上报错误信息
     * @param scene    上报该监控点发生的场景
     */
    private void reportLoadEvent(String newUrl, int errorId, String errorMsg, int scene) {
        // reportBuilder is protected, so a subclass can clear it; the report is then logged and
        // dropped.
        if (reportBuilder == null) {
            MyCenterLog.error(TAG, "reportBuilder, webViewBuilder is null.");
            return;
        }

        // 当前时间
        reportBuilder.setResponseTime(System.currentTimeMillis());

        // url
        reportBuilder.setFragment(newUrl);

        // 错误码
        reportBuilder.setSessionId(String.valueOf(errorId));

        // 错误信息
        reportBuilder.setUrl(errorMsg);

        reportBuilder.setSceneType(scene);

        // 构造事件
        EventRecord event = reportBuilder.build();

        // 上报
        event.reportStatusAsync();
    }

    /**
     * <p>
     * 上报会打开的网页源的host
     * </P>
     *
     * @param reportUrl 上报网页源
     */
    private void reportSourceHost(WebViewListener mWebViewListener, String reportUrl) {
        int index;
        if (TextUtils.isEmpty(reportUrl) || !reportUrl.contains("//")) {
            return;
        }

        MyCenterLog.info(TAG, "reportSource:" + reportUrl, true);

        // 获取协议的最后一个位置
        index = reportUrl.indexOf("//");
        index += 2;
        if (index < 2 || index >= reportUrl.length()) {
            return;
        }
        reportUrl = reportUrl.substring(index);
        if (TextUtils.isEmpty(reportUrl) || !reportUrl.contains("/")) {
            return;
        }
        reportUrl = reportUrl.substring(0, reportUrl.indexOf("/"));

        if (mWebViewListener != null) {
            mWebViewListener.onSourceReported(reportUrl);
        }
    }

    /**
     * 获取监听器
     *
     * @return 监听器
     */
    protected abstract WebViewListener getWebViewListener();

    /**
     * 处理页面完成事件
     *
     * @param mWebView        webview对象
     * @param mWebResourceUrl 加载url
     */
    protected void handlePageFinished(WebView mWebView, String mWebResourceUrl) {
        MyCenterLog.info(TAG, "onPageFinished...", false);
        // A finished URL ending in .js or .css, or containing .html, first sends error id 200 with
        // scene 4. Every non-null URL then also sends id 205 with scene 12, so an html page
        // produces two reports.
        if (mWebResourceUrl != null
                && (mWebResourceUrl.endsWith(".js")
                        || mWebResourceUrl.endsWith(".css")
                        || mWebResourceUrl.contains(".html"))) {
            reportLoadEvent("", 200, "load url success.", 4);
        }

        if (mWebResourceUrl != null) {
            reportLoadEvent("", 205, "load url finish.", 12);
        }

        // The title is read from the WebView when the page finishes and is sent before the URL
        // callback.
        WebViewListener mWebViewListener = getWebViewListener();
        if (mWebViewListener != null) {
            mWebViewListener.onTitleReceived(mWebView.getTitle());
            mWebViewListener.onPageLoaded(mWebResourceUrl);
        }
    }

    /**
     * Gets every http, https or ftp link that handleUrlLoading passes on, in its original form
     * before normalization. This default returns false for all of them; subclasses override it to
     * decide how such links are handled.
     */
    protected boolean shouldInterceptUrl(WebView mWebView, String mUrl) {
        return false;
    }

    /**
     * 处理url加载
     *
     * @param mWebView 加载的webview
     * @param dealUrl  处理的url
     */
    protected boolean handleUrlLoading(WebView mWebView, String dealUrl) {
        // Returns true when the link was dealt with here and false when it was not. A missing
        // context ends the method at once with false.
        if (getContext() == null) {
            return false;
        }
        String url = WebViewUtil.normalizePath(dealUrl);
        // These are substring tests, and they run before the web-link test. A URL containing
        // "mailto" or "callto" anywhere is therefore sent to mail or dial, whatever its scheme.
        if (url.contains("mailto")) {
            // mailto地址使用系统的邮件APP打开
            JumpUtil.jumpEmail(getContext(), url);
        } else if (url.contains("callto")) {
            // 处理拨号
            if (!TextUtils.isEmpty(url) && url.split(":").length > 1) {
                // Example: "callto:12345" splits into ["callto", "12345"], so the dialer gets
                // "tel:12345". A URL with nothing after the colon dials nothing, but the method
                // still returns true.
                JumpUtil.jumpDial(getContext(), WebView.SCHEME_TEL + url.split(":")[1]);
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("ftp")) {
            // http、https、ftp链接交给子类处理
            return shouldInterceptUrl(mWebView, dealUrl);
        } else {
            // Every other scheme is treated as an app link. lastAppPackage holds the package of
            // the last app jump. A link whose market id equals it returns true without opening
            // anything, which stops the same app from being launched again and again.
            Uri uri = Uri.parse(url);
            String packageName = PackageUtils.getAutoOpenAppMarketId(uri);
            if (lastAppPackage != null && lastAppPackage.equals(packageName)) {
                // 与上次跳转的应用相同，不再重复跳转
                return true;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Clears any selector, so the activity check and the jump both resolve this intent by
            // its own action and data.
            intent.setSelector(null);
            // An installed app that can handle the link is tried first, and the source host is
            // reported just before the jump. If no app can, a market auto-install link records its
            // package and hands it to AppMarketHelper. Any other link returns false.
            if (PackageUtils.hasActivityForIntent(getContext(), intent)) {
                this.lastAppPackage = JumpUtil.getTargetPackageName(intent);
                reportSourceHost(getWebViewListener(), url);

                // 尝试跳转APP
                return JumpUtil.jump(getContext(), intent);
            } else if (PackageUtils.isAutoMarketInstall(uri)) {
                this.lastAppPackage = JumpUtil.getTargetPackageName(intent);
                AppMarketHelper.handleAutoInstall(lastAppPackage);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Any Throwable thrown by the superclass is logged and answered with true, so the view is
        // then treated as a text editor.
        try {
            return super.onCheckIsTextEditor();
        } catch (Throwable e) {
            // 捕获异常后默认返回true
            MyCenterLog.error(TAG, "onCheckIsTextEditor, exception");
            return true;
        }
    }

    /**
     * WebViewListener
     */
    protected interface WebViewListener {
        /**
         * title回调
         *
         * @param webViewTitle 获取的title
         */
        void onTitleReceived(String webViewTitle);

        /**
         * webview获取请求页面回调
         *
         * @param reportSource 上报页面
         */
        void onSourceReported(String reportSource);

        /**
         * 加载页面
         *
         * @param newUrl 新url
         */
        void onPageLoaded(String newUrl);

        /**
         * 加载错误
         *
         * @param errorCode 错误码
         * @param newUrl    新url
         */
        void onLoadError(int errorCode, String newUrl);
    }

    /**
     * 使用弱引用持有WebView
     *
     * @param <T> 上泛型
     */
    protected static class WeakWebViewClient<T extends BaseSafeWebView> extends BaseWebViewClient {
        /**
         * Holds the WebView weakly so this client does not keep the view alive. getView() returns
         * null once the view has been collected, and each callback stops in that case.
         */
        private WeakReference<T> webViewRef;

        public WeakWebViewClient(T view) {
            webViewRef = new WeakReference<>(view);
        }

        public T getView() {
            return webViewRef.get();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A missing request, an empty request URL, a missing error or a collected view ends
            // the callback before anything is reported.
            super.onReceivedError(view, request, error);
            if (request == null) {
                return;
            }

            if (TextUtils.isEmpty(request.getUrl().toString())) {
                return;
            }

            if (error == null) {
                return;
            }

            T mWebView = getView();
            if (mWebView == null) {
                return;
            }
            // Every error that passes the checks above, subframe ones included, is reported with
            // scene 12. Only main-frame errors go on to the listener, the blank page and a second
            // report with scene 4.
            String webResourceUrl = request.getUrl().toString();
            ((BaseSafeWebView) mWebView).reportLoadEvent(
                    webResourceUrl, error.getErrorCode(), "onReceivedError: " + error.getDescription(), 12);

            // 只关心主框架的错误，不关心其他内嵌frame的错误
            if (!request.isForMainFrame()) {
                return;
            }

            if (mWebView.getWebViewListener() != null) {
                mWebView.getWebViewListener().onLoadError(error.getErrorCode(), request.getUrl().toString());
            }

            // Subframe requests returned earlier, so this test always holds here.
            if (request.isForMainFrame()) {
                // 主框架出错时加载空白页
                if (!"about:blank".equalsIgnoreCase(view.getUrl())) {
                    view.loadUrl("about:blank");
                }
            }
            MyCenterLog.errorWithParam(TAG, "onReceivedError new api, request.getUrl().toString(): ",
                    request.getUrl().toString());
            ((BaseSafeWebView) mWebView).reportLoadEvent(
                    webResourceUrl, error.getErrorCode(), String.valueOf(error.getDescription()), 4);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            // The status code is logged for every frame. Only a main-frame error with a live view
            // is reported, with the HTTP status as error id and scene 12, and forwarded to
            // onLoadError.
            MyCenterLog.warn(TAG, "onReceivedHttpError, code:" + response.getStatusCode());

            // 非主frame错误不处理
            if (!request.isForMainFrame()) {
                return;
            }
            T mWebView = getView();
            if (mWebView == null) {
                return;
            }

            ((BaseSafeWebView) mWebView).reportLoadEvent(
                    "", response.getStatusCode(), "load url onReceivedHttpError.", 12);

            if (mWebView.getWebViewListener() != null) {
                mWebView.getWebViewListener().onLoadError(response.getStatusCode(), request.getUrl().toString());
            }
        }
    }
}
