package com.huawei.mycenter.protocol.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * An answer of the agreement server: its own error code (0 is success) and message on top of the
 * common response fields.
 */
public class BaseAgreementResponse extends BaseResponse {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean requestSuccess() {
        return errorCode == 0;
    }
}
