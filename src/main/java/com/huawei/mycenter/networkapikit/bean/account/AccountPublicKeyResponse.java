package com.huawei.mycenter.networkapikit.bean.account;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.JsonName;

/**
 * JsonName sits on the getters here, unlike the field annotations in AdRuleConfig. Keep the key
 * strings exactly as cased, because the capitalised fields mirror them.
 */
public class AccountPublicKeyResponse extends BaseResponse {
    /**
     * These fields are package-private, so classes in this package can set them without the
     * setters.
     */
    String ResourceContent;
    String ResourceVer;
    String version;



    /**
     * Public key content
     *
     * @return the value of Public key content
     */
    @JsonName(name = "ResourceContent")
    public String getResourceContent() {
        return ResourceContent;
    }

    /**
     * Public key version number
     *
     * @return the value of Public key version number
     */
    @JsonName(name = "ResourceVer")
    public String getResourceVer() {
        return ResourceVer;
    }

    /**
     * Public key version number
     *
     * @return the value of Public key version number
     */
    @JsonName(name = "version")
    public String getVersion() {
        return version;
    }

    public void setResourceContent(String pResourceContent) {
        ResourceContent = pResourceContent;
    }

    public void setResourceVer(String pResourceVer) {
        ResourceVer = pResourceVer;
    }

    public void setVersion(String pVersion) {
        version = pVersion;
    }
}
