/*
 * Holds the query for a secondary list of knowledge items: channel, country, language, offering,
 * an emui value, a knowledge type id, order type, paging and a life code. Most fields carry a
 * JsonKey name. All are strings set through setters and read through getters. Nothing validates or
 * defaults them, so any field left unset stays null.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class FaqSecondaryItemRequest {
    @JsonKey("channelCode")
    private String channelCode;

    @JsonKey("countryCode")
    private String countryCode;

    @JsonKey("emui")
    private String emui;

    @JsonKey("knowTypeId")
    private String knowTypeId;

    @JsonKey("langCode")
    private String langCode;

    /**
     * Page size and page number are strings, so the caller formats them and keeps them in range.
     * No check here stops a zero, negative or non-numeric value.
     */
    @JsonKey("pageSize")
    private String pageSize;
    @JsonKey("page")
    private String page;

    @JsonKey("offeringCode")
    private String offeringCode;

    @JsonKey("orderType")
    private String orderType;

    private String lifeCode;

    public String getLifeCode() {
        return lifeCode;
    }



    public String getChannelCode() {
        return channelCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmui() {
        return emui;
    }

    public String getKnowTypeId() {
        return knowTypeId;
    }

    public String getLangCode() {
        return langCode;
    }


    public String getOfferingCode() {
        return offeringCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    @JsonKey("lifeCode")
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmui(String emui) {
        this.emui = emui;
    }

    public void setKnowTypeId(String knowTypeId) {
        this.knowTypeId = knowTypeId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLifeCode(String lifeCode) {
        this.lifeCode = lifeCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
