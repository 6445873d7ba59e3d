package com.huawei.hms.support.api.paytask;

/*
 * Stand-in for the HMS Core SDK (Pay), which no registry serves: only the members that this app calls.
 */
public class Pay {
    public static Object getWalletUiIntent(int p0) {
        return null;
    }

    public static com.huawei.hms.support.api.paytask.Pay getPayClient(android.app.Activity p0) {
        return null;
    }
}
