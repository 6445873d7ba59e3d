/*
 * Holds one consent record: its type code, region, language, agree flag and sub-consent string.
 * Its getters and setters run no checks, so consentType reads 0 and isAgree reads false until they
 * are set.
 */
package com.huawei.mycenter.protocol.bean;

public class ConsentInformation {
    private int consentType;

    private String region;

    private String language;

    private boolean isAgree;

    private String subConsent;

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

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSubConsent() {
        return subConsent;
    }

    public void setSubConsent(String subConsent) {
        this.subConsent = subConsent;
    }
}
