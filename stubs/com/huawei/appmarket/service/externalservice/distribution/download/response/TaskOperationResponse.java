package com.huawei.appmarket.service.externalservice.distribution.download.response;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCResponse;

/*
 * Stand-in for the app store's IPC response (TaskOperationResponse), which no registry serves: only the
 * members that this app calls.
 */

public class TaskOperationResponse extends BaseIPCResponse {
    private int result;

    public int getResult() {
        return result;
    }
}
