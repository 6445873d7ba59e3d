package com.huawei.hms.aaid.constant;

/*
 * Stand-in for the HMS Core SDK (ErrorEnum), which no registry serves: only the members that this app calls.
 */
public class ErrorEnum {
    public static final int ERROR_UNKNOWN = 603;

    public static final int SUCCESS = 811;

    public static com.huawei.hms.aaid.constant.ErrorEnum fromCode(int p0) {
        return null;
    }

    public static com.huawei.hms.aaid.constant.ErrorEnum fromCode(com.huawei.hms.aaid.constant.ErrorEnum p0) {
        return null;
    }

    public com.huawei.hms.common.ApiException toApiException() {
        return null;
    }
}
