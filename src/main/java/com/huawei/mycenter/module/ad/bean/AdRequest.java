/*
 * Carries the three values an ad is requested with: ad place ID, app ID and wapp parameter. Each
 * is a string set and read through plain accessors, and ADSEvent holds the same three fields.
 */
package com.huawei.mycenter.module.ad.bean;

/**
 * 广告请求参数
 */
public class AdRequest {
    /**
     * AdPlaceID
     */
    private String adPlaceId;
    /**
     * AppId
     */
    private String appId;
    /**
     * wapp 参数
     */
    private String wapp;

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getWapp() {
        return wapp;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setWapp(String wapp) {
        this.wapp = wapp;
    }
}
