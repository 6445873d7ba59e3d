/*
 * Holds one config entry: a list of country codes, a single urls string and a minimum version
 * code. Its fields match UrlConfigs exactly, yet the two types share no base class.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

public class ImmediateEffectDicConfigs {
    private List<String> countryCode;

    private String urls;

    private int minVersionCode;

    public List<String> getCountryCode() {
        return countryCode;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getUrls() {
        return urls;
    }

    public void setCountryCode(List<String> countryCode) {
        this.countryCode = countryCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
