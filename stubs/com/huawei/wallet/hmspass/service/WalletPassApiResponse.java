package com.huawei.wallet.hmspass.service;

/*
 * Stand-in for the wallet SDK (WalletPassApiResponse), which no registry serves: only the members that this app calls.
 */
public class WalletPassApiResponse {
    private String returnCode;
    private String description;

    public void setReturnCode(String p0) {
        this.returnCode = p0;
    }

    public void setDescription(String p0) {
        this.description = p0;
    }

    public int getReturnCode() {
        return 0;
    }
}
