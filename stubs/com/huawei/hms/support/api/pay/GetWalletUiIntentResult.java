package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS pay kit's wallet page result, which no registry serves: its Status carries the
 * wallet page to open, when there is one.
 */

import com.huawei.hms.support.api.client.Status;

public class GetWalletUiIntentResult {
    private final Status status;

    public GetWalletUiIntentResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
