package com.huawei.hms.common;

/*
 * Stand-in for the HMS Core SDK's ApiException, which no registry serves: a failed kit call with its
 * Status.
 */

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status == null ? null : status.getStatusMessage());
        this.mStatus = status == null ? Status.FAILURE : status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    public Status getStatus() {
        return mStatus;
    }
}
