/*
 * Accepts any url: a SafeWebView whose three constructors hand their arguments straight to the
 * matching superclass constructors, and whose single override, c, answers true for any url string
 * it is given.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.secure.android.common.webview.SafeWebView;

/**
 * 纯粹的 WebView
 */
public class CleanWhiteSafeWebView extends SafeWebView {

    public CleanWhiteSafeWebView(Context context) {
        super(context);
    }

    public CleanWhiteSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanWhiteSafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 所有地址均视为合法
     *
     * @param url WebView 访问的目标地址
     * @return 始终返回 true
     */
    @Override
    public boolean c(String url) {
        // The url argument is never read, so null or empty input also yields true.
        return true;
    }
}
