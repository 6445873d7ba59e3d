/*
 * Reports the current WebView size to page scripts as a "widthxheight" string in dp, holding the
 * WebView only through a WeakReference so the bridge does not keep it reachable.
 */
package com.huawei.mycenter.module.base.js;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.mcwebview.contract.js.JSExtro;

import java.lang.ref.WeakReference;

import unnamed.DisplayUtil;

public class JSExtroImp implements JSExtro {
    private final Context mContext;
    private final WeakReference<WebView> mWebRef;

    public JSExtroImp(Context context, WebView webView) {
        mContext = context;
        mWebRef = new WeakReference<>(webView);
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public String getWebViewSize() {
        WebView webView = mWebRef.get();
        if (webView != null) {
            int height = webView.getHeight();
            int width = webView.getWidth();
            int heightDp = (int) DisplayUtil.pxToDp(mContext, height);
            int widthDp = (int) DisplayUtil.pxToDp(mContext, width);
            // Width comes first and each side is truncated by the int cast: converted sides of 360
            // and 640 give "360x640".
            return widthDp + "x" + heightDp;
        } else {
            // Empty once the weakly held WebView has been collected.
            return "";
        }
    }
}
