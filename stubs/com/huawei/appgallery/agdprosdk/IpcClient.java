package com.huawei.appgallery.agdprosdk;

import android.app.Activity;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCResponse;
import com.huawei.appmarket.framework.coreservice.Status;
import com.huawei.appmarket.service.externalservice.distribution.bireport.request.BiReportRequest;
import com.huawei.appmarket.service.externalservice.distribution.common.request.CommonRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.CancelTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.PauseTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.ResumeTaskIPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.request.StartDownloadV2IPCRequest;
import com.huawei.appmarket.service.externalservice.distribution.download.response.TaskOperationResponse;
import com.huawei.appmarket.service.externalservice.distribution.protocol.request.ProtocolRequest;

/*
 * Stand-in for the app-gallery card SDK's IPC client to the app store (IpcClient), which the first commit
 * lacks. The store is an app-distribution service that is not rebuilt and not on this machine: every call
 * answers at once that the store is missing (Status.SERVICE_MISSING, no response); nothing is downloaded.
 */
public final class IpcClient {
    private static final String TAG = "IpcClient";

    private IpcClient() {
    }

    /**
     * The answer of one call to the store.
     */
    public interface ResultCallback<T extends BaseIPCResponse> {
        void onResult(Status<T> status);
    }

    private static <T extends BaseIPCResponse> void answerMissing(String method, ResultCallback<T> callback) {
        AgdProLog.warn(TAG, method + ": the app store is not installed");
        callback.onResult(new Status<T>(Status.SERVICE_MISSING, null));
    }

    public static void requestProtocol(Activity activity, ProtocolRequest request,
            ResultCallback<BaseIPCResponse> callback) {
        answerMissing("requestProtocol", callback);
    }

    public static void sendStart(StartDownloadV2IPCRequest request, ResultCallback<TaskOperationResponse> callback) {
        answerMissing("startDownload", callback);
    }

    public static void sendPause(PauseTaskIPCRequest request, ResultCallback<TaskOperationResponse> callback) {
        answerMissing("pauseTask", callback);
    }

    public static void sendResume(ResumeTaskIPCRequest request, ResultCallback<TaskOperationResponse> callback) {
        answerMissing("resumeTask", callback);
    }

    public static void sendCancel(CancelTaskIPCRequest request, ResultCallback<TaskOperationResponse> callback) {
        answerMissing("cancelTask", callback);
    }

    public static void sendBiReport(BiReportRequest request, ResultCallback<BaseIPCResponse> callback) {
        answerMissing("biReport", callback);
    }

    public static void sendCommonBiReport(CommonRequest request, ResultCallback<BaseIPCResponse> callback) {
        answerMissing("commonBiReport", callback);
    }

    public static void sendCommonRequest(CommonRequest request, ResultCallback<BaseIPCResponse> callback) {
        answerMissing("commonRequest", callback);
    }
}
