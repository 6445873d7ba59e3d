package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS pay kit's PayResultInfo, which no registry serves: return code 0 for a payment,
 * else the error.
 */

public class PayResultInfo {
    private final int returnCode;

    private final String errMsg;

    public PayResultInfo(int returnCode, String errMsg) {
        this.returnCode = returnCode;
        this.errMsg = errMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
