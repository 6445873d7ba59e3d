package com.huawei.appmarket.framework.coreservice;

import android.app.Activity;
import android.content.IntentSender;

import com.huawei.appgallery.agd.internal.framework.ipc.transport.data.BaseIPCResponse;

/*
 * Stand-in for the app store's IPC Status, which the first commit lacks: the status code of a call to the
 * store and its response. The store is not on this machine, so no status carries a resolution.
 */
public class Status<T extends BaseIPCResponse> {
    /**
     * The app store is not installed: the call did not reach it.
     */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    private final T response;

    public Status(int statusCode, T response) {
        this.statusCode = statusCode;
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getResponse() {
        return response;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution: the app store is not installed");
    }
}
