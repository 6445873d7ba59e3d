/*
 * Copies text from a web page to the system clipboard through a JavaScript bridge method. The
 * permission listener, if one was set, is consulted first. If it rejects, copy returns false
 * without touching the clipboard; otherwise it returns the result of ClipBoardUtil's copyText.
 */
package com.huawei.mycenter.module.base.js;

import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.mcwebview.contract.js.JSClipboard;

import unnamed.ClipBoardUtil;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.Route;

/**
 * 剪切板功能
 **/
@Route(uri = JSClipboard.class)
public class JSClipboardImp implements JSClipboard {
    private static final String TAG = "JSClipboardImp";
    private JsPermissionCheckListener mJsPermissionCheckListener;

    @Override
    @JavascriptInterface
    @WorkerThread
    public boolean copy(String copyText) {
        // With no listener set, the copy goes ahead unchecked; the check is called with an empty
        // string.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return false;
        }

        MyCenterLog.debug(TAG, "copy,JS interface enter.");
        return ClipBoardUtil.getInstance().copyText(copyText);
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        this.mJsPermissionCheckListener = jsPermissionCheckListener;
    }
}
