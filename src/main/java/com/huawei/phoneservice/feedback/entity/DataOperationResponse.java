/*
 * Holds a server's reply to a data operation, with status, reason and result code. Each is a
 * String mapped from the JSON key named in its JsonKey annotation, and the plain accessors do no
 * checks.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class DataOperationResponse {

    @JsonKey("dataStatus")
    private String dataStatus;

    @JsonKey("reason")
    private String reason;

    @JsonKey("resCode")
    private String resCode;

    public String getDataStatus() {
        return this.dataStatus;
    }

    public String getReason() {
        return this.reason;
    }

    public String getResCode() {
        return this.resCode;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
