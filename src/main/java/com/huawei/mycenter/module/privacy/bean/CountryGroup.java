/*
 * A named group of region codes; the privacy page uses the first group whose list contains the
 * device region.
 */
package com.huawei.mycenter.module.privacy.bean;

import java.util.List;

public class CountryGroup {
    private List<String> countryList;
    private String groupName;

    public List<String> getCountryList() {
        return countryList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCountryList(List<String> countryList) {
        this.countryList = countryList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
