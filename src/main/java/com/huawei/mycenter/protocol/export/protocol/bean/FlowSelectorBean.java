/*
 * Holds the inputs for choosing a protocol flow, fixed at construction. The region checks read
 * only the stored site name. The change checks compare the stored country code and guest flag with
 * AccountService's current values, so a bean kept across an account change reports that change.
 */
package com.huawei.mycenter.protocol.export.protocol.bean;

import android.text.TextUtils;

import unnamed.AccountService;
import unnamed.AgreementProtocol;

/**
 * flow selector
 */
public class FlowSelectorBean {
    private boolean isGuest;

    private AgreementProtocol pType;

    private String style;

    private String siteName;

    private String countryCode;

    public FlowSelectorBean(AgreementProtocol protocolType, String style, boolean isGuest, String countryCode,
        String siteName) {
        this.pType = protocolType;
        this.style = style;
        this.countryCode = countryCode;
        this.siteName = siteName;
        this.isGuest = isGuest;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public AgreementProtocol getProtocolType() {
        return pType;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Exact, case-sensitive match, so a null or lowercase site name gives false.
     */
    public boolean isChina() {
        return "CN".equals(siteName);
    }

    public boolean isCountryCodeChange() {
        // Null-safe: two nulls count as equal, so no change is reported in that case.
        return !TextUtils.equals(countryCode, AccountService.getInstance().getServiceCountryCode());
    }

    public boolean isEurope() {
        return "EU".equals(siteName);
    }

    public boolean isUserModelChange() {
        return AccountService.getInstance().isGuestMode() != isGuest;
    }
}
