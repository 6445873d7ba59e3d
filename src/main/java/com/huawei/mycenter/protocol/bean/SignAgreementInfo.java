/*
 * Adds a language code and an agree decision to the base agreement fields, as one entry in a sign
 * request.
 */
package com.huawei.mycenter.protocol.bean;

import unnamed.RemoteFieldName;

public class SignAgreementInfo extends BaseAgreementInfo {
    private String language;

    /**
     * The remote name is pinned to "isAgree" so the wire key does not depend on how the accessor
     * names are read.
     */
    @RemoteFieldName(name = "isAgree")
    private Boolean isAgree = null;

    public String getLanguage() {
        return language;
    }

    /**
     * Null is treated as not agreed, so an entry that was never set reads as false here.
     */
    public boolean isAgree() {
        return isAgree != null && isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
