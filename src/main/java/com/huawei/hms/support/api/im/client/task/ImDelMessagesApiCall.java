/*
 * Call object for delMessages. After the service answers, it reports the exit to analytics through
 * ImClientImpl and settles the Task from the error code alone; the logged response body is not
 * parsed.
 */
package com.huawei.hms.support.api.im.client.task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.module.entity.IMVoidEntity;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

public class ImDelMessagesApiCall extends TaskApiCall<ImHmsClient, IMVoidEntity> {

    private static final String TAG = "ImDelMessagesApiCall";
    private String uri;
    private ImClientImpl imClientImpl;

    public ImDelMessagesApiCall(String uri, String json,String transitionId, ImClientImpl imClientImpl) {
        super(uri, json,transitionId);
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
        HMSLog.i(TAG, "onResult " + result);


        String transitId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        // Reported before the Task is settled, using the same API name and transition id as the
        // entry report.
        this.imClientImpl.biReportExit(uri,transitId,resultCode,returnCode);
        // Zero means success and yields an empty IMVoidEntity. Any other code becomes an
        // ApiException with the service's code and reason.
        if (returnCode == 0){
            task.setResult(new IMVoidEntity());
        }else {
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
        }
    }
}
