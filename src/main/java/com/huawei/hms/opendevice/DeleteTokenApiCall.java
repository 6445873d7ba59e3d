/*
 * Sends a delete-token request as JSON to a PushClient and settles the task from the reply. A
 * nonzero transport error code fails the task with a mapped or generic ApiException. Otherwise the
 * return code in the response body decides between an empty result, followed by a result report,
 * and an ApiException.
 */
package com.huawei.hms.opendevice;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.aaid.entity.DeleteTokenReq;
import com.huawei.hms.aaid.entity.DeleteTokenResp;
import com.huawei.hms.aaid.task.PushClient;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;

import com.huawei.hmf.tasks.Task;

public class DeleteTokenApiCall extends TaskApiCall<PushClient, Void> {
    private DeleteTokenReq request;

    public DeleteTokenApiCall(String urlFragment, DeleteTokenReq request, String module) {
        super(urlFragment, JsonUtil.createJsonString(request), module);
        this.request = request;
    }

    @Override
    protected void doExecute(PushClient client, ResponseErrorCode errorCode, String rspData, Task<Void> taskCompletionSource) {
        if (errorCode.getErrorCode() != 0) {
            HMSLog.e(HmsInstanceId.TAG, "DeleteTokenTask failed, ErrorCode: " + errorCode.getErrorCode());
            ErrorEnum errorEnum = ErrorEnum.fromCode(errorCode.getErrorCode());
            ApiException exception;
            // Codes that ErrorEnum does not recognise keep the raw code and reason in a new Status
            // instead of a generic unknown error.
            if (errorEnum != ErrorEnum.ERROR_UNKNOWN) {
                exception = errorEnum.toApiException();
            } else {
                exception = new ApiException(new Status(errorCode.getErrorCode(), errorCode.getErrorReason()));
            }

            taskCompletionSource.setException(exception);
            return;
        }

        // An error code of 0 only means the call went through; the parsed retCode still decides
        // success.
        DeleteTokenResp response = (DeleteTokenResp) JsonUtil.jsonToEntity(rspData, new DeleteTokenResp());
        ErrorEnum responseErrorEnum = ErrorEnum.fromCode(response.getRetCode());
        if (responseErrorEnum == ErrorEnum.SUCCESS) {
            taskCompletionSource.setResult(null);
            // Reporting happens only on success, after the task already has its result.
            ResultReporter.report(client.getContext(), getUri(), errorCode);
        } else {
            taskCompletionSource.setException(responseErrorEnum.toApiException());
        }
    }

    @Override
    public int getMinApkVersion() {
        // Multi-sender requests demand a higher minimum version than the default.
        if (this.request.isMultiSender()) {
            return 50004300;
        }

        return 30000000;
    }

}
