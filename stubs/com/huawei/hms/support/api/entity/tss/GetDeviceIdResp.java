package com.huawei.hms.support.api.entity.tss;

/*
 * Stand-in for the HMS Core SDK (GetDeviceIdResp), which no registry serves: only the members that this app calls.
 */
public class GetDeviceIdResp {
    private int rtnCode;
    private int idType;
    private int errorReason;
    private String idValue;

    public int getRtnCode() {
        return rtnCode;
    }

    public int getIdType() {
        return idType;
    }

    public int getErrorReason() {
        return errorReason;
    }

    public String getIdValue() {
        return idValue;
    }
}
