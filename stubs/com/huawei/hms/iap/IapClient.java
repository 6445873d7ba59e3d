package com.huawei.hms.iap;

/*
 * Stand-in for the HMS in-app payment client, which no registry serves; payment is not rebuilt and this
 * client answers unpaid. The environment check passes; a purchase intent comes back without a payment
 * page to open; a purchase result is "not paid" (return code 1); there is nothing bought to consume.
 */

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

public class IapClient {
    public static final int NOT_PAID = 1;

    public static final int NO_PURCHASE = 2;

    private final String appId;

    IapClient(String appId) {
        this.appId = appId;
    }

    public Task<IsEnvReadyResult> isEnvReady(boolean showLogin) {
        return Task.forResult(new IsEnvReadyResult(0));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Status status = new Status(NOT_PAID, "no payment page for " + req.getProductId());
        return Task.forResult(new PurchaseIntentResult(status));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(NOT_PAID, "not paid");
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return Task.forException(new IapApiException(new Status(NO_PURCHASE, "no purchase to consume")));
    }
}
