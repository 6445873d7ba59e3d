/*
 * Records the protocol type, style, guest flag, country code and site name at one moment, then
 * checks them against the current account state. The change checks call AccountService each time,
 * so their answers can differ between calls on the same object.
 */
package com.huawei.mycenter.protocol.bean;

import android.text.TextUtils;

import unnamed.AccountService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import unnamed.ProtocolType;

public class FlowSelectorBean {

    private ProtocolType pType;
    private String style;
    private String countryCode;
    private boolean isGuest;
    private String siteName;

    /**
     * Arguments run style, isGuest, countryCode, siteName; countryCode and siteName are both
     * Strings, so swapping them still compiles.
     */
    public FlowSelectorBean(ProtocolType pType, String style, boolean isGuest, String countryCode, String siteName) {
        this.pType = pType;
        this.style = style;
        this.countryCode = countryCode;
        this.siteName = siteName;
        this.isGuest = isGuest;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public ProtocolType getProtocolType() {
        return pType;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Exact, case-sensitive match, so a null or "cn" site name gives false; isEurope works the
     * same way.
     */
    public boolean isChina() {
        AppMethodBeat.i(1337);
        boolean isChina = "CN".equals(siteName);
        AppMethodBeat.o(1337);
        return isChina;
    }

    /**
     * TextUtils.equals treats two nulls as equal; a stored "CN" against a current "DE" returns
     * true.
     */
    public boolean isCountryCodeChange() {
        AppMethodBeat.i(1338);
        boolean isChange = !TextUtils.equals(countryCode, AccountService.getInstance().getServiceCountryCode());
        AppMethodBeat.o(1338);
        return isChange;
    }

    public boolean isEurope() {
        AppMethodBeat.i(1340);
        boolean isE = "EU".equals(siteName);
        AppMethodBeat.o(1340);
        return isE;
    }

    public boolean isUserModelChange() {
        AppMethodBeat.i(1339);
        boolean isChange = AccountService.getInstance().isGuestMode() != isGuest;
        AppMethodBeat.o(1339);
        return isChange;
    }

}
