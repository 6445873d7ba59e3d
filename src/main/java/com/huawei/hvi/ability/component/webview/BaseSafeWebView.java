package com.huawei.hvi.ability.component.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.secure.android.common.webview.SafeWebView;

/**
 * WebView that turns on JavaScript, database and DOM storage, blocks mixed content, uses the Back
 * key to move back through page history unless intercepted, and reports vertical over-scroll to an
 * optional listener.
 */
public class BaseSafeWebView extends SafeWebView{
    private static final String TAG = "WEB_VideoSafeWebView";

    private OnOverScrollListener mOnOverScrollListener;

    private WebChromeClient hviWebChromeClient;

    private boolean mIsInterceptBack;

    public BaseSafeWebView(Context context) {
        super(context);
        initAll();
    }

    public BaseSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAll();
    }

    public BaseSafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAll();
    }

    @Nullable
    public WebChromeClient getHviWebChromeClient() {
        return hviWebChromeClient;
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        // WebView.getWebChromeClient() exists only from API 26 (O). On older versions the client
        // recorded in setWebChromeClient is returned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return super.getWebChromeClient();
        } else {
            return hviWebChromeClient;
        }
    }

    void initAll() {
        initWebViewSettings();
    }

    void initWebViewSettings() {
        WebSettings webSettings = getSettings();
        // set data of JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 数据网络本地缓存
        webSettings.setDomStorageEnabled(true);

        // setMixedContentMode exists only from API 21. NEVER_ALLOW stops an HTTPS page from
        // loading HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Get the interception type for the web Back operation
     * @return The type of returned interception, true is intercepted, and false is not
     */
    public boolean isInterceptBack() {
        return mIsInterceptBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through page history only when interception is off and there is a page to
        // return to. Otherwise the key goes to the default handling.
        if (!mIsInterceptBack && keyCode == KeyEvent.KEYCODE_BACK && this.canGoBack()) {
            Logger.d(TAG, "onKeyDown VideoSafeWebView.canGoBack ");
            this.goBack();// go to the previous page when the "Back" key is clicked, and it is disabled on first page
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (mOnOverScrollListener != null) {
            // true only when scrollY is non-zero and clampedY is set
            boolean correctScroll = (scrollY != 0 && clampedY);
            // The listener's clampedY argument gets the combined flag, not the raw clampedY. A
            // clamp at scrollY 0 is reported as false.
            mOnOverScrollListener.onOverScrolled(this, correctScroll);
        }
    }

    /**
     * Set the interception type of the web Back operation.Default is false
     * @param isIntercept The type of intercepted. true is intercepted, false is not
     */
    public void setInterceptBack(boolean isIntercept) {
        Logger.i(TAG, "setInterceptBack " + isIntercept);
        mIsInterceptBack = isIntercept;
    }

    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        mOnOverScrollListener = onOverScrollListener;
    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        // Recorded before delegating so that getWebChromeClient and getHviWebChromeClient can
        // return it below API 26.
        this.hviWebChromeClient = webChromeClient;
        super.setWebChromeClient(webChromeClient);
    }

    public interface OnOverScrollListener {
        void onOverScrolled(BaseSafeWebView webView, boolean clampedY);
    }
}
