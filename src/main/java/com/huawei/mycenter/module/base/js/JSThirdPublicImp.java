/*
 * Exposes finishActivity to page JavaScript so a page can close its hosting activity. The activity
 * is held through a weak reference set by setActivity, and an optional permission listener can
 * block the call.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;

public class JSThirdPublicImp {

    private static final String TAG = "JSThirdPublicImp";

    /**
     * Stays null until setActivity is called, in which case finishActivity does nothing.
     */
    private WeakReference<Activity> mActivity;

    private JsPermissionCheckListener mJsPermissionCheckListener;

    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        mJsPermissionCheckListener = jsPermissionCheckListener;
    }

    @JavascriptInterface
    @UiThread
    public void finishActivity() {

        MyCenterLog.info(TAG, "finishActivity");

        // The listener must approve the empty-string check; with no listener set, the call is
        // allowed.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener finishActivity is not available.");
            return;
        }

        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
