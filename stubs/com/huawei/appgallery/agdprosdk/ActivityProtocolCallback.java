package com.huawei.appgallery.agdprosdk;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCResponse;
import com.huawei.appgallery.agdprosdk.internal.guideinstall.GuideActivity;
import com.huawei.appmarket.framework.coreservice.Status;

/*
 * Stand-in for the app-gallery card SDK's ActivityProtocolCallback, which the first commit lacks: hands the
 * store's answer to a protocol request back to the guide page, which reports it and closes.
 */
public class ActivityProtocolCallback implements IpcClient.ResultCallback<BaseIPCResponse> {
    private final GuideActivity activity;

    public ActivityProtocolCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Status<BaseIPCResponse> status) {
        activity.finishWithProtocolResult(status.getStatusCode());
    }
}
