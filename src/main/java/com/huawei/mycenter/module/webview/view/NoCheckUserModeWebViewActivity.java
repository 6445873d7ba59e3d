/*
 * A WebView activity that turns off listening for user-mode changes.
 */
package com.huawei.mycenter.module.webview.view;

public class NoCheckUserModeWebViewActivity extends WebViewActivity {
    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }
}
