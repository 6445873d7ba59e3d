package com.huawei.hms.aaid.entity;

/*
 * Stand-in for the HMS Core SDK (DeleteTokenResp), which no registry serves: only the members that this app
 * calls.
 */

public class DeleteTokenResp {
    private com.huawei.hms.aaid.constant.ErrorEnum retCode;

    public com.huawei.hms.aaid.constant.ErrorEnum getRetCode() {
        return retCode;
    }
}
