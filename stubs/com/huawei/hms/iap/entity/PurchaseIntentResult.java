package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

/*
 * Stand-in for the HMS in-app payment kit's purchase intent result, which no registry serves: its Status
 * carries the payment page to open, when there is one.
 */
public class PurchaseIntentResult {
    private final Status status;

    public PurchaseIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
