/*
 * Receives the wallet license signing result from page JavaScript, broadcasts it as a
 * WalletLicenseEvent over RxBus, and then closes the hosting activity. The activity is held weakly
 * and supplied through setActivity, and an optional permission listener can block the call.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.bean.WalletLicenseEvent;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.mcwebview.contract.js.JSWallet;

import java.lang.ref.WeakReference;

import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.Route;

@Route(uri = JSWallet.class)
public class JSWalletImp implements JSWallet {

    private static final String TAG = "JSWalletImp";
    private WeakReference<FragmentActivity> mActivity;
    private JsPermissionCheckListener mJsPermissionCheckListener;

    public void setActivity(FragmentActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        mJsPermissionCheckListener = jsPermissionCheckListener;
    }

    @JavascriptInterface
    @WorkerThread
    @Override
    public void notifyWalletLicenseResult(boolean result) {
        MyCenterLog.info(TAG, "notifyWalletLicenseResult, license sign result is " + result);

        // With no listener set the call proceeds; a set listener must approve the empty-string
        // check.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }

        // Nothing is posted unless setActivity was called and that activity is still alive. The
        // event is posted before finish is called.
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            RxBus.getInstance().post(new WalletLicenseEvent(result));

            activity.finish();
        }
    }
}
