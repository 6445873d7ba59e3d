package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's consume request, which no registry serves.
 */

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
