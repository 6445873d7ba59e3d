package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS pay kit's PayResult, which no registry serves: the Status of a pay call.
 */

import com.huawei.hms.support.api.client.Status;

public class PayResult {
    private final Status status;

    public PayResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
