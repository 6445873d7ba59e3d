/*
 * Call object that registers a connection-state callback with the service. It reports the exit to
 * analytics through ImClientImpl and fails on a non-zero error code. It settles the Task on the
 * "set success" acknowledgement, and otherwise parses the result as a connection update for its
 * own callback.
 */
package com.huawei.hms.support.api.im.client.task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClient;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.im.result.ConnectionCallbackResp;
import com.huawei.hms.support.api.module.entity.IMVoidEntity;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

public class IMSetConnectionCallbackCall extends TaskApiCall<ImHmsClient, IMVoidEntity> {

    private static final String TAG = "IMSetConnectionCallback";
    private String uri ;

    private ImClientImpl imClientImpl;

    /**
     * Held as a raw ImClient.Callback, so the ConnectionCallbackResp passed to it is not
     * type-checked at compile time.
     */
    ImClient.Callback callback ;
    public IMSetConnectionCallbackCall(String uri, String json, String transitionId, ImClient.Callback callback,ImClientImpl imClientImpl) {
        super(uri, json,transitionId);
        this.callback = callback;
        this.imClientImpl = imClientImpl;
        this.uri = uri;
    }

    @Override
    public int getApiLevel() {
        return 1;
    }

    @Override
    public int getMinApkVersion(){
        return 50200300;
    }

    @Override
    protected void doExecute(ImHmsClient client, ResponseErrorCode errorCode, String result, Task<IMVoidEntity> task) {
        HMSLog.d(TAG, "onResult : " + errorCode + "json: " + result);

        String transitId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        this.imClientImpl.biReportExit(uri,transitId,resultCode,returnCode);
        // Service errors fail the Task before the result string is examined.
        if (returnCode != 0){
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
            return;
        }

        // The acknowledgement string is the only result that settles the Task.
        if (result.equals("set success")){
            task.setResult(new IMVoidEntity());
            return;
        }

        // Any other result is parsed as connection-state JSON and passed to the callback with code
        // 0, leaving the Task unsettled.
        ConnectionCallbackResp callbackResp = ConnectionCallbackResp.jsonToEntity(result);

        callback.onResult(0,callbackResp);
    }

}
