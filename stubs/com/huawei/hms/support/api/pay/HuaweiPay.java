package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS Core SDK (HuaweiPay), which no registry serves: only the members that this app calls.
 */
public class HuaweiPay {
    public static final int SCOPE_IAP_QUERY_WALLETINFO = 411;

    public static final int PAY_API = 315;

    public static Object HuaweiPayApi;
}
