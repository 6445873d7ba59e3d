package com.huawei.hms.support.api.pay;

/*
 * Stand-in for the HMS Core SDK (PayResultInfo), which no registry serves: only the members that this app calls.
 */
public class PayResultInfo {
    private int returnCode;
    private Object errMsg;

    public int getReturnCode() {
        return returnCode;
    }

    public Object getErrMsg() {
        return errMsg;
    }
}
