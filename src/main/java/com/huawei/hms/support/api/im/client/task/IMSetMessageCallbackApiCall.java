/*
 * Call object behind setMessageCallback. Responses are turned into MessageInfo objects and
 * delivered to the callback, not the Task. The Task is settled only with an ApiException when the
 * service reports an error. Each response first reports the exit to analytics through
 * ImClientImpl.
 */
package com.huawei.hms.support.api.im.client.task;

import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.im.client.ImClient;
import com.huawei.hms.support.api.im.client.ImClientImpl;
import com.huawei.hms.support.api.im.client.ImHmsClient;
import com.huawei.hms.support.api.module.entity.MessageInfo;
import com.huawei.hms.support.log.HMSLog;

import com.huawei.hmf.tasks.Task;

public class IMSetMessageCallbackApiCall  extends TaskApiCall<ImHmsClient, MessageInfo> {
    private static final String TAG = "IMSetMessageCallbackApi";

    private ImClientImpl imClientImpl;
    private String uri;

    /**
     * The same callback ImClientImpl stores in mMessageCallback, passed in at construction.
     */
    private ImClient.Callback<MessageInfo> mCallback;
    public IMSetMessageCallbackApiCall(String uri, String json, ImClient.Callback<MessageInfo> callback, String transitionId, ImClientImpl imClientImpl) {
        super(uri, json,transitionId);
        this.imClientImpl = imClientImpl;
        mCallback = callback;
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
    protected void doExecute(ImHmsClient client, ResponseErrorCode errorCode, String result, Task<MessageInfo> task) {
        HMSLog.i(TAG, "onResult " + result);


        String transitId = this.getTransactionId();
        int resultCode = errorCode.getStatusCode();
        int returnCode = errorCode.getErrorCode();
        this.imClientImpl.biReportExit(uri,transitId,resultCode,returnCode);
        // On success the Task is never given a result; messages flow only through the callback.
        if (returnCode == 0){
            MessageInfo resp = null;
            // An empty or null result is dropped without calling the callback.
            if (!TextUtils.isEmpty(result)) {
                resp = MessageInfo.jsonToEntity(result);
                if (mCallback != null){
                    // The code passed is always 0 here, since this branch only runs when the error
                    // code is 0.
                    mCallback.onResult(returnCode,resp);
                }
            }
        }else {
            // The service's error code and reason are wrapped in the ApiException.
            task.setException(new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason())));
        }

    }
}
