/*
 * Asks the pay client for the wallet UI intent and, when it arrives, starts it for a result on the
 * given activity. The requestCode goes to both getWalletUiIntent and startResolutionForResult, so
 * the outcome returns to the activity's onActivityResult with that code. Failures, whether of the
 * task or of starting the page, are only logged and never reported to the caller.
 */
package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.IntentSender;

import com.huawei.hms.support.api.pay.GetWalletUiIntentResult;
import com.huawei.hms.support.api.paytask.Pay;

import com.huawei.hmf.tasks.Task.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import unnamed.MyCenterLog;

/**
 * IAP计费回调辅助类
 */
public class IapUtils {
    private static final String IAP_TAG = "IAPUtil";

    /**
     * 打开支付页面
     *
     * @param activity    上下文
     * @param requestCode 回调code
     */
    public static void openIapPage(Activity activity, int requestCode) {
        Task.OnSuccessListener<GetWalletUiIntentResult> successListener
            = new Task.OnSuccessListener<GetWalletUiIntentResult>() {
            @Override
            public void onSuccess(GetWalletUiIntentResult result) {
                // A null result is logged and nothing is started.
                if (result == null) {
                    MyCenterLog.info(IAP_TAG, "openPage: OnSuccessListener->onSuccess() result is null");
                    return;
                }
                try {
                    // The status carries the pending resolution, and startResolutionForResult
                    // launches it from the given activity.
                    result.getStatus().startResolutionForResult(activity, requestCode);
                    MyCenterLog.debug(IAP_TAG, "openIapPage: OnSuccessListener->onSuccess() startResolutionForResult success");
                } catch (IntentSender.SendIntentException exception) {
                    MyCenterLog.info(IAP_TAG, "openIapPage: OnSuccessListener->onSuccess() failed to startResolutionForResult");
                }
            }
        };

        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                MyCenterLog.info(IAP_TAG, "openIapPage: OnFailureListener->onFailure()");
            }
        };
        // Listeners are attached to the returned task, which calls whichever one matches its
        // outcome.
        Task<GetWalletUiIntentResult> task = Pay.getPayClient(activity).getWalletUiIntent(requestCode);
        task.addOnSuccessListener(successListener);
        task.addOnFailureListener(failureListener);
    }
}
