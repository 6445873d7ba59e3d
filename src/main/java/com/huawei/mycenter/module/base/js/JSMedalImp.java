/*
 * Lets H5 pages query and trigger medal UI: isLight returns the lit flag that native code sets
 * through setLight, and the popup and share calls pass their arguments to the MedalListener set by
 * the host. Each JavaScript entry first asks the optional JsPermissionCheckListener with an empty
 * argument; when a listener is set and denies, the call returns false or does nothing. With no
 * permission listener set, every call is allowed; with no MedalListener set, the popup and share
 * calls are dropped.
 */
package com.huawei.mycenter.module.base.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.mcwebview.contract.js.JSMedal;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.MedalListener;
import unnamed.Route;

/**
 * 通过webview与h5交互勋章
 */

@Route(uri = JSMedal.class)
public class JSMedalImp implements JSMedal {
    /**
     * JavaScript call string for the page's success callback after a medal is lit.
     */
    public static final String LIGHT_MEDAL_SUCCESS = "lightMedalSuccess()";
    private static final String TAG = "JSMedalImp";
    /**
     * 是否点亮状态
     */
    private boolean mIsLighted = false;

    private MedalListener mMedalListener;

    /**
     * Optional gate on every page call; null means the page is not checked.
     */
    private JsPermissionCheckListener mJsPermissionCheckListener;

    /**
     * 设置点亮状态
     */
    public void setLight(boolean isLighted) {
        this.mIsLighted = isLighted;
    }

    public void setMedalListener(MedalListener listener) {
        mMedalListener = listener;
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public boolean isLight() {
        // A denied check returns false even when the medal is lit, so the page sees the same
        // answer as for an unlit medal.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return false;
        }
        return mIsLighted;
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public void lightMedal(String content) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        // Null or empty content stops here, before logging, so no popup request reaches the
        // listener.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        MyCenterLog.iWithFlag(TAG, "h5 invoke light medal pop interface", false);
        if (mMedalListener != null) {
            mMedalListener.showGetMedalPopup(content);
        }
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public void autoPop(String content) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        MyCenterLog.iWithFlag(TAG, "h5 invoke auto pop interface", false);
        if (mMedalListener != null) {
            mMedalListener.showAutoMedalPopup(content);
        }
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public void shareNewMedal(String jsonStr, int medalId) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        // An empty JSON logs and returns at once; a missing listener falls through to the final
        // error log; a successful hand-off returns without logging anything.
        String log = "";
        if (TextUtils.isEmpty(jsonStr)) {
            log = "shareMedal, json is empty";
            MyCenterLog.e(TAG, log);
            return;
        } else {
            if (mMedalListener != null) {
                mMedalListener.shareNewMedal(jsonStr, medalId);
                return;
            } else {
                log = "shareMedal, MedalListener is null";
            }
        }

        MyCenterLog.e(TAG, log);
    }

    @Override
    @JavascriptInterface
    @WorkerThread
    public void showShareMenu(String path) {
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        // Unlike the popup calls, path is not checked for empty and is passed on as given.
        MyCenterLog.i(TAG, "showShareMenu, " + path);
        if (mMedalListener != null) {
            mMedalListener.showShareMenu(path);
        }
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener listener) {
        mJsPermissionCheckListener = listener;
    }
}
