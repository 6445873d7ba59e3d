/*
 * Serializable device identity for a server-domain request. The caller passes the shaSN and the
 * country code, and the constructor reads the app id, model and version strings from FaqSdk.
 */
package com.huawei.phoneservice.feedback.entity;

import com.huawei.phoneservice.faq.base.util.FaqSdk;

import java.io.Serializable;

public class DomainRequest implements Serializable {
    private String appID;
    private String shaSN;
    private String model;
    private String romVersion;
    private String emuiVersion;
    private String osVersion;
    private String countryCode;

    public DomainRequest(String shaSN, String countryCode) {
        // The SDK values are read once here, so later changes to the SDK settings do not reach an
        // existing request.
        this.appID = FaqSdk.getSdk().getSdk("logServerAppId");
        this.shaSN = shaSN;
        this.model = FaqSdk.getSdk().getSdk("model");
        this.romVersion = FaqSdk.getSdk().getSdk("romVersion");
        this.emuiVersion = FaqSdk.getSdk().getSdk("emuiVersion");
        this.osVersion = FaqSdk.getSdk().getSdk("osVersion");
        this.countryCode = countryCode;
    }
}
