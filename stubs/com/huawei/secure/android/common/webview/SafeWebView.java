package com.huawei.secure.android.common.webview;

/*
 * Stand-in for the vendor secure-coding SDK's SafeWebView, which no registry serves: a WebView that loads a
 * URL only when c(url) allows it (any URL while no whitelist is set, else one whose host the whitelist
 * names, see c.h).
 */

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class SafeWebView extends WebView {
    private String[] whitelist;

    private boolean checkWhitelistInClient;

    private String defaultErrorPage;

    public SafeWebView(Context context) {
        super(context);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWhitelist(String[] whitelist) {
        this.whitelist = whitelist == null ? null : whitelist.clone();
    }

    /** Whether the URL may be loaded. */
    public boolean c(String url) {
        return whitelist == null || whitelist.length == 0
            || com.huawei.secure.android.common.webview.c.h(url, whitelist);
    }

    /** Sets the client; with the flag, navigation inside the page is checked against the whitelist too. */
    public void e(WebViewClient client, boolean checkWhitelist) {
        this.checkWhitelistInClient = checkWhitelist;
        setWebViewClient(client);
    }

    /** The page the SDK would show when a load fails; this stand-in only keeps it. */
    public void setDefaultErrorPage(String defaultErrorPage) {
        this.defaultErrorPage = defaultErrorPage;
    }

    public boolean isCheckWhitelistInClient() {
        return checkWhitelistInClient;
    }

    @Override
    public void loadUrl(String url) {
        if (c(url)) {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (c(url)) {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }
}
