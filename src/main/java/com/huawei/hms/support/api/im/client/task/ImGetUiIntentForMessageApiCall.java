package com.huawei.hms.support.api.im.client.task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.im.result.ImOutIntent;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

/**
 * Fetches the intent that opens a message in the IM kit's own screen. The exit is reported to
 * analytics before the task is resolved.
 */
public class ImGetUiIntentForMessageApiCall extends TaskApiCall<ImHmsClient, ImOutIntent> {

    private static final String TAG = "ImGetUiIntentForMessage";

    private String uri;

    private ImClientImpl imClientImpl;

    public ImGetUiIntentForMessageApiCall(String uri, String json, String transitionId, ImClientImpl imClientImpl) {
        super(uri, json, transitionId);
        this.imClientImpl = imClientImpl;
        this.uri = uri;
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
    protected void doExecute(ImHmsClient client, ResponseErrorCode errorCode, String result, Task<ImOutIntent> task) {
        HMSLog.i(TAG, "onResult : " + errorCode);
        HMSLog.i(TAG, "string : " + result);
        String transitId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        // Reported for every answer, success or error. uri is the same api name that was given to
        // biReportEnter.
        this.imClientImpl.biReportExit(uri, transitId, resultCode, returnCode);
        // Only the error code decides the outcome; the status code goes to analytics only.
        if (returnCode == 0) {
            // The intent comes back as the answer's parcelable.
            task.setResult(new ImOutIntent(errorCode.getParcelable()));
        } else {
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
        }
    }
}
