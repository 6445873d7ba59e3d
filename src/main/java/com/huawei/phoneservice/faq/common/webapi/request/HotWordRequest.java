/*
 * Query for hot words: app name, country, site and language strings, each under its JsonKey name.
 * SearchApi.searchHotWord passes it to jsonObjectParam as the request body.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class HotWordRequest {
    @JsonKey("qAppName")
    private String qAppName;
    @JsonKey("country")
    private String country;
    @JsonKey("site")
    private String site;

    @JsonKey("language")
    private String language;

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getSite() {
        return site;
    }

    /**
     * The lowercase q keeps the accessor matching the field. Under JavaBeans rules getQAppName
     * would name the property QAppName instead.
     */
    public String getqAppName() {
        return qAppName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setqAppName(String qAppName) {
        this.qAppName = qAppName;
    }
}
