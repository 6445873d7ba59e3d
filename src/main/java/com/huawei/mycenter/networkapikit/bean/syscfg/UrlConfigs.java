/*
 * Holds one URL config entry: a list of country codes, a single urls string and a minimum version
 * code that reads 0 when never set. Nothing here checks the codes or parses urls.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

public class UrlConfigs {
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
