package com.huawei.hms.support.api.entity.safetydetect;

/*
 * Stand-in for the HMS safety-detect kit's risk token answer, which no registry serves: the token that a
 * server checks to tell a person from a script.
 */

public class RiskTokenResponse {
    private final String riskToken;

    public RiskTokenResponse(String riskToken) {
        this.riskToken = riskToken;
    }

    public String getRiskToken() {
        return riskToken;
    }
}
