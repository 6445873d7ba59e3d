/*
 * Call object for login. Once the service answers, it reports the exit to analytics through
 * ImClientImpl. A non-zero error code fails the Task. It then requires both callbacks stored on
 * ImClientImpl to be present, and reads the result string to decide between settling the Task and
 * forwarding a connection update.
 */
package com.huawei.hms.support.api.im.client.task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.im.result.ConnectionCallbackResp;
import com.huawei.hms.support.api.module.entity.IMVoidEntity;
import com.huawei.hms.support.api.util.Constants;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

public class IMLoginApiCall extends TaskApiCall<ImHmsClient, IMVoidEntity> {

    private static final String TAG = "IMLoginApiCall";

    private String uri;

    private ImClientImpl imClientImpl;

    public IMLoginApiCall(String uri, String json, String transitionId, ImClientImpl imClientImpl) {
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
    protected void doExecute(ImHmsClient client, ResponseErrorCode errorCode, String result, Task<IMVoidEntity> task) {
        HMSLog.i(TAG, "onResult : " + errorCode);

        // The transaction id is the transition id from biReportEnter, linking the exit report to
        // its entry.
        String transactionId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        this.imClientImpl.biReportExit(uri, transactionId, resultCode, returnCode);

        // Service errors are checked first, so they take precedence over missing callbacks.
        if (returnCode != 0) {
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
            return;
        }
        // Both callbacks must be registered by the time the response is handled. For example,
        // error code 0 with no connection callback set fails with INVALID_CONNECTION_CALLBACK, and
        // the message callback is not checked.
        if (this.imClientImpl.mConnectionCallback == null) {
            task.setException(new ApiException(new Status(Constants.StatusCodeEnum.INVALID_CONNECTION_CALLBACK.getCode(), Constants.StatusCodeEnum.INVALID_CONNECTION_CALLBACK.getReason())));
            return;
        }

        if (this.imClientImpl.mMessageCallback == null) {
            task.setException(new ApiException(new Status(Constants.StatusCodeEnum.INVALID_MESSAGE_CALLBACK.getCode(), Constants.StatusCodeEnum.INVALID_MESSAGE_CALLBACK.getReason())));
            return;
        }

        // A result of "s" leaves the Task unsettled and notifies neither callback.
        if (result.equals("s")) {
            return;
        }

        // Only this exact string settles the Task successfully.
        if (result.equals("login success")) {
            task.setResult(new IMVoidEntity());
            return;
        }

        // Any other result is read as connection-state JSON and delivered to the connection
        // callback with code 0; the Task is not settled on this path.
        ConnectionCallbackResp callbackResp = ConnectionCallbackResp.jsonToEntity(result);

        this.imClientImpl.mConnectionCallback.onResult(0, callbackResp);


    }
}
