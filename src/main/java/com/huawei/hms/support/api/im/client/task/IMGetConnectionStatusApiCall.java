/*
 * Call object for getConnectionStatus. Once the HMS service answers, doExecute reports the exit to
 * analytics through the owning ImClientImpl. It then settles the Task with a parsed
 * ConnectionCallbackResp or an ApiException.
 */
package com.huawei.hms.support.api.im.client.task;

import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.im.result.ConnectionCallbackResp;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

public class IMGetConnectionStatusApiCall  extends TaskApiCall<ImHmsClient, ConnectionCallbackResp> {

    private static final String TAG = "IMGetConnectionStatus";

    /**
     * Kept so the exit report uses the same API name as the entry report.
     */
    private String uri;

    private ImClientImpl imClientImpl;

    public IMGetConnectionStatusApiCall(String uri, String json,String transitionId,ImClientImpl imClientImpl) {
        super(uri, json,transitionId);
        this.imClientImpl = imClientImpl;
        this.uri =uri;
    }

    @Override
    public int getApiLevel() {
        return 1;
    }

    @Override
    public int getMinApkVersion() {
        return 50200300;
    }

    @Override
    protected void doExecute(ImHmsClient client, ResponseErrorCode errorCode, String result, Task<ConnectionCallbackResp> task) {
        HMSLog.i(TAG, "onResult : " + errorCode);
        HMSLog.i(TAG, "string : " + result);
        String transitId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        // Reported before the Task is settled, on success and failure alike.
        this.imClientImpl.biReportExit(uri,transitId,resultCode,returnCode);
        // Only the error code decides success; the status code is only reported.
        if (returnCode == 0) {
            if (!TextUtils.isEmpty(result)) {
                task.setResult(ConnectionCallbackResp.jsonToEntity(result));
            } else {
                // An empty or null body still counts as success, so callers receive a null
                // ConnectionCallbackResp and must handle it.
                task.setResult(null);
            }
        } else {
            // The service's error code and reason become the Status inside the ApiException.
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
        }
    }
}
