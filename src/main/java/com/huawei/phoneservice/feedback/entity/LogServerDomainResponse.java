/*
 * Reply to a log-server domain request, carrying an access token, a reason, a numeric result code
 * and the server domain. Each is bound to its JSON key through JsonKey and exposed by plain
 * accessors.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class LogServerDomainResponse {
    @JsonKey("accessToken")
    private String accessToken;

    @JsonKey("reason")
    private String reason;

    /**
     * Unlike the String resCode in DataOperationResponse, this one is an int, so it reads 0 until
     * it is assigned.
     */
    @JsonKey("resCode")
    private int resCode;
    @JsonKey("serverDomain")
    private String serverDomain;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getReason() {
        return this.reason;
    }

    public int getResCode() {
        return this.resCode;
    }

    public String getServerDomain() {
        return this.serverDomain;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }
}
