/*
 * Query for search autocompletion: the q string plus app name, country, site and language, each
 * written under its JsonKey name. SearchApi.searchComplete passes it to jsonObjectParam as the
 * body. It shares four fields and their keys with HotWordRequest and adds only q.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class SearchCompleteRequest {
    @JsonKey("q")
    private String q;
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

    public String getQ() {
        return q;
    }

    public String getSite() {
        return site;
    }

    public String getqAppName() {
        return qAppName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The value is stored as given, with no trimming or null check.
     */
    public void setQ(String q) {
        this.q = q;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setqAppName(String qAppName) {
        this.qAppName = qAppName;
    }
}
