/*
 * Mutable holder for an integer consent type and a region string, which subclasses extend; both
 * fields stay at 0 and null until set.
 */
package com.huawei.mycenter.marketing.bean;

public class BaseConsentInfo {
    private int consentType;

    private String region;

    public int getConsentType() {
        return consentType;
    }

    public String getRegion() {
        return region;
    }

    public void setConsentType(int consentTypeTemp) {
        consentType = consentTypeTemp;
    }

    public void setRegion(String regionTemp) {
        region = regionTemp;
    }

}
