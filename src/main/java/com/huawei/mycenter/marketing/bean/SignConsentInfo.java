/*
 * Extends the base consent holder with an agree flag, a language and a sub-consent string, so one
 * object carries type, region and signing details together.
 */
package com.huawei.mycenter.marketing.bean;

import unnamed.RemoteFieldName;

public class SignConsentInfo extends BaseConsentInfo {

    /**
     * The annotation attaches the remote name isAgree to this field, while its Java accessors are
     * named isAgree and setAgree.
     */
    @RemoteFieldName(name = "isAgree")
    private boolean isAgree;

    private String language;

    private String subConsent;

    public String getLanguage() {
        return language;
    }

    public String getSubConsent() {
        return subConsent;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSubConsent(String subConsent) {
        this.subConsent = subConsent;
    }
}
