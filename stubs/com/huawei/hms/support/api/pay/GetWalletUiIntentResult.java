package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS Core SDK (GetWalletUiIntentResult), which no registry serves: only the members that this app calls.
 */
public class GetWalletUiIntentResult {
    private com.huawei.hms.support.api.pay.GetWalletUiIntentResult status;

    public static void startResolutionForResult(android.app.Activity p0, int p1) {
    }

    public com.huawei.hms.support.api.pay.GetWalletUiIntentResult getStatus() {
        return status;
    }
}
