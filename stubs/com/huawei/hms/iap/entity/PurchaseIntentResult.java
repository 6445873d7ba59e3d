package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's purchase intent result, which no registry serves: its Status
 * carries the payment page to open, when there is one.
 */

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
