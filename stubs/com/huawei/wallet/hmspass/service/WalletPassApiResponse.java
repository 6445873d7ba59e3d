package com.huawei.wallet.hmspass.service;

/*
 * Stand-in for the wallet SDK's pass API answer, which no registry serves: a return code and description.
 */

public class WalletPassApiResponse {
    private String returnCode;

    private String description;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
