/*
 * Holds the parsed privacy config: a map from lowercased locale tags or "xx-" prefixes to file
 * suffixes, and the list of country groups; COMMON_COUNTRY_GROUP is the fallback group name.
 */
package com.huawei.mycenter.module.privacy.bean;

import java.util.List;
import java.util.Map;

public class Config {
    public static final String COMMON_COUNTRY_GROUP = "common";
    private Map<String, String> arrayLag;
    private List<CountryGroup> countryGroupConfig;

    public Map<String, String> getArrayLag() {
        return arrayLag;
    }

    public List<CountryGroup> getCountryGroupConfig() {
        return countryGroupConfig;
    }

    public void setArrayLag(Map<String, String> arrayLag) {
        this.arrayLag = arrayLag;
    }

    public void setCountryGroupConfig(List<CountryGroup> countryGroupConfig) {
        this.countryGroupConfig = countryGroupConfig;
    }
}
