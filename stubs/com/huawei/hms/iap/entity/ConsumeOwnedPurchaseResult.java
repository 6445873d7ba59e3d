package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's consume result, which no registry serves.
 */

public class ConsumeOwnedPurchaseResult {
    private final int returnCode;

    public ConsumeOwnedPurchaseResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
