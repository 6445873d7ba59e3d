/*
 * Mutable lookup request holding channel, country, group, language and product id strings, each
 * serialised under its JsonKey name. Callers fill it through setters before passing it on. Nothing
 * here checks or defaults values, so unset fields stay null.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class FaqLookUpInfoRequest {
    @JsonKey("channelCode")
    private String channelCode;

    @JsonKey("countryCode")
    private String countryCode;

    @JsonKey("groupCode")
    private String groupCode;

    @JsonKey("langCode")
    private String langCode;
    @JsonKey("productId")
    private String productId;

    public String getChannelCode() {
        return channelCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }



    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
