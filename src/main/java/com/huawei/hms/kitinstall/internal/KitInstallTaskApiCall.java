/*
 * Turns a raw client response into the KitInstallOutBean that completes the request's Task.
 * doExecute always sets a result, even for a non-zero response code, so service errors reach
 * success listeners as an error_code extra, not as Task failures. The API level and minimum APK
 * version come from KitInstallTask's statics.
 */
package com.huawei.hms.kitinstall.internal;

import android.content.Intent;

import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.framework.common.Logger;

import com.huawei.hmf.tasks.Task;

class KitInstallTaskApiCall extends TaskApiCall<KitInstallClientImp.KitInstallHmsClient, KitInstallOutBean> {

    private static final String KEY_ERROR_CODE = "error_code";
    private KitInstallClient.Callback callback;

    /**
     * The uri and api strings go to TaskApiCall, and the callback receives every raw response
     * body.
     */
    public KitInstallTaskApiCall(String uri, String api, KitInstallClient.Callback callback) {
        super(uri, api);
        this.callback = callback;
    }

    @Override
    protected void doExecute(KitInstallClientImp.KitInstallHmsClient service, ResponseErrorCode errorCode,
        String responseBody, Task<KitInstallOutBean> tcs) {
        Logger.i(KitInstallTask.TAG, "doExecute callback body = " + responseBody + "error code " + errorCode.getErrorCode());
        KitInstallOutBean kitInstallOutBean;
        // On code 0 the response's parcelable is used as the result Intent, with an empty Intent
        // standing in when it is absent, so downstream code reads an error_code of 0.
        if (errorCode.getErrorCode() == 0) {
            Intent intent = (Intent) errorCode.getParcelable();
            if (intent == null) {
                intent = new Intent();
            }
            Logger.i(KitInstallTask.TAG, "response callback intent = " + intent);
            callback.notify(responseBody);
            kitInstallOutBean = new KitInstallOutBean(intent);
        }
        else {
            // A new Intent carries the non-zero code, so callers read it through the same
            // error_code extra.
            Intent intent = new Intent();
            intent.putExtra(KEY_ERROR_CODE, errorCode.getErrorCode());
            callback.notify(responseBody);
            kitInstallOutBean = new KitInstallOutBean(intent);
        }
        // The raw body is stored on the bean in both branches, just before the Task is completed.
        kitInstallOutBean.body = responseBody;
        tcs.setResult(kitInstallOutBean);
    }

    @Override
    public int getApiLevel() {
        return KitInstallTask.API_LEVEL;
    }

    @Override
    public int getMinApkVersion() {
        return KitInstallTask.KIT_SDK_VERSION;
    }
}
