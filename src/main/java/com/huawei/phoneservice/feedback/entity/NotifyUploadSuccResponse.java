/*
 * Holds the result of the upload-success notification: a reason string and an integer result code,
 * bound to the JSON keys "reason" and "resCode".
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class NotifyUploadSuccResponse {
    @JsonKey(value = "reason")
    private String reason;
    @JsonKey(value = "resCode")
    private int resCode;
    public String getReason() {
        return reason;
    }

    public int getResCode() {
        return resCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }
}
