/*
 * One UI config entry: a list of country codes, a minimum version code that reads 0 when never
 * set, and the top-level Module list, whose nesting continues through each Module's childModules.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

import unnamed.RemoteFieldName;

public class UiConfigs {
    private List<String> countryCode;

    /**
     * 给最小的版本号
     */
    private int minVersionCode;

    @RemoteFieldName(name = "modules")
    private List<Module> modules;

    public List<String> getCountryCode() {
        return countryCode;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Module> getModules() {
        return modules;
    }

    public void setCountryCode(List<String> countryCode) {
        this.countryCode = countryCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
