/*
 * Holds the two query keys for a consent lookup, the consent type code and the region, with plain
 * accessors.
 */
package com.huawei.mycenter.protocol.bean;

public class ConsentQueryInformation {
    private int consentType;

    private String region;

    public int getConsentType() {
        return consentType;
    }

    public void setConsentType(int consentType) {
        this.consentType = consentType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
