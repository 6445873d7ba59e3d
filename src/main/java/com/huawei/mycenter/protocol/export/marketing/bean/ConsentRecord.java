/*
 * Plain data holder for one consent record, carrying the client version, consent version, agree
 * flag, language, region, local sign time and a sub consent string. It has no logic: each setter
 * stores its argument unchanged and each getter returns it, with no checks between fields.
 */
package com.huawei.mycenter.protocol.export.marketing.bean;

/**
 * ConsentRecord
 */
public class ConsentRecord {
    /**
     * client version
     */
    private String clientVersion;

    /**
     * consent version
     */
    private long consentVersion;

    /**
     * agree or not
     */
    private boolean isAgree;

    /**
     * local language
     */
    private String language;

    /**
     * local region code
     */
    private String region;

    /**
     * record local sign time
     */
    private long signTime;

    /**
     * sub consent
     */
    private String subConsent;

    /**
     * Unset fields read as null for the strings and 0 for the two long values.
     */
    public String getClientVersion() {
        return clientVersion;
    }

    public long getConsentVersion() {
        return consentVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public long getSignTime() {
        return signTime;
    }

    public String getSubConsent() {
        return subConsent;
    }

    /**
     * The agree flag uses the isAgree()/setAgree() accessor pair instead of a get-prefixed getter,
     * and it reads false until set.
     */
    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setConsentVersion(long consentVersion) {
        this.consentVersion = consentVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setSubConsent(String subConsent) {
        this.subConsent = subConsent;
    }
}
