package com.huawei.hms.iap.entity;

/*
 * Stand-in for the HMS in-app payment kit's environment check result, which no registry serves.
 */

public class IsEnvReadyResult {
    private final int returnCode;

    public IsEnvReadyResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
