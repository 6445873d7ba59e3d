package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's purchase result, which no registry serves: return code 0 for
 * a paid purchase with its data and signature, else the error.
 */

public class PurchaseResultInfo {
    private final int returnCode;

    private final String errMsg;

    public PurchaseResultInfo(int returnCode, String errMsg) {
        this.returnCode = returnCode;
        this.errMsg = errMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /** The purchase's JSON; empty while unpaid. */
    public String getInAppPurchaseData() {
        return "";
    }

    public String getInAppDataSignature() {
        return "";
    }

    public String getSignatureAlgorithm() {
        return "";
    }
}
