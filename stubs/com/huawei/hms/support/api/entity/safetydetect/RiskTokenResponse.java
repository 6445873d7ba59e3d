package com.huawei.hms.support.api.entity.safetydetect;

/*
 * Stand-in for the HMS Core SDK (RiskTokenResponse), which no registry serves: only the members that this app calls.
 */
public class RiskTokenResponse {
    private String riskToken;

    public String getRiskToken() {
        return riskToken;
    }
}
