package com.huawei.hms.support.api.entity.tss;

/*
 * Stand-in for the HMS trusted-security service's device id answer, which no registry serves: result
 * code, id type, id value and error reason.
 */

public class GetDeviceIdResp {
    private final int rtnCode;

    private final int idType;

    private final String idValue;

    private final String errorReason;

    public GetDeviceIdResp(int rtnCode, int idType, String idValue, String errorReason) {
        this.rtnCode = rtnCode;
        this.idType = idType;
        this.idValue = idValue;
        this.errorReason = errorReason;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public int getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
