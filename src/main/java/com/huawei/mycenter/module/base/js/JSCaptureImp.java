/*
 * Lets a web page ask for a capture of the WebView through a JavaScript bridge method. The host
 * supplies an engine, an optional capture listener and an optional permission check through the
 * setters. captureWebView consults the permission check first. It then passes the capture to the
 * listener if one is set, or else to the engine's activity when that activity itself implements
 * ShareCallback.
 */
package com.huawei.mycenter.module.base.js;

import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.JSCapture;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.Route;
import unnamed.ShareCallback;

/**
 * webview截图功能
 **/
@Route(uri = JSCapture.class)
public class JSCaptureImp implements JSCapture {
    private static final String TAG = "JSCaptureImp";
    private JsEngine mJsEngine;
    private ShareCallback mCaptureListener;
    private JsPermissionCheckListener mJsPermissionCheckListener;

    @Override
    @JavascriptInterface
    @WorkerThread
    public void captureWebView() {
        // With no permission listener set, the capture goes ahead unchecked; the check is always
        // called with an empty string.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // An explicitly set listener takes priority over the activity fallback; if neither applies
        // the call does nothing.
        if (mCaptureListener != null) {
            mCaptureListener.onCaptureWebView();
        } else if (mJsEngine != null && (mJsEngine.getActivity() instanceof ShareCallback)) {
            ((ShareCallback) mJsEngine.getActivity()).onCaptureWebView();
        }
    }

    public void setCaptureListener(ShareCallback captureListener) {
        this.mCaptureListener = captureListener;
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        this.mJsPermissionCheckListener = jsPermissionCheckListener;
    }
}
