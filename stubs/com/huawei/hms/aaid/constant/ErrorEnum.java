package com.huawei.hms.aaid.constant;

/*
 * Stand-in for the HMS push kit's error codes, which no registry serves: success, or an unknown error.
 */

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public enum ErrorEnum {
    SUCCESS(0, "success"),
    ERROR_UNKNOWN(-1, "unknown error");

    private final int externalCode;

    private final String message;

    ErrorEnum(int externalCode, String message) {
        this.externalCode = externalCode;
        this.message = message;
    }

    public int getExternalCode() {
        return externalCode;
    }

    public static ErrorEnum fromCode(int code) {
        for (ErrorEnum value : values()) {
            if (value.externalCode == code) {
                return value;
            }
        }
        return ERROR_UNKNOWN;
    }

    public static ErrorEnum fromCode(ErrorEnum value) {
        return value == null ? ERROR_UNKNOWN : value;
    }

    public ApiException toApiException() {
        return new ApiException(new Status(externalCode, message));
    }
}
