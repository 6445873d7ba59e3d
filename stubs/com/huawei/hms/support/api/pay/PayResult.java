package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS Core SDK (PayResult), which no registry serves: only the members that this app calls.
 */
public class PayResult {
    private com.huawei.hms.support.api.client.Status status;

    public com.huawei.hms.support.api.client.Status getStatus() {
        return status;
    }
}
