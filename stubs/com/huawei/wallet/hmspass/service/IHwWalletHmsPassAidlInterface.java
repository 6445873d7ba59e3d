package com.huawei.wallet.hmspass.service;

/*
 * Stand-in for the wallet SDK (IHwWalletHmsPassAidlInterface), which no registry serves: only the members that this app calls.
 */
public class IHwWalletHmsPassAidlInterface {
    public static Object Stub;

    public com.huawei.wallet.hmspass.service.WalletPassApiResponse addPass(String p0) {
        return null;
    }

    public com.huawei.wallet.hmspass.service.WalletPassApiResponse canAddPass(String p0, String p1) {
        return null;
    }
}
