/*
 * Top-level system configuration: lists of country, immediate-effect, UI and URL config entries,
 * plus an update time string and a version string. Each list entry carries its own minVersionCode,
 * and all entry types except CountryList also carry a countryCode list, so picking the entry that
 * fits a device is left to callers; this class only stores the lists.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * SystemCfg (系统配置信息类型)
 */
public class SystemCfg {
    @RemoteFieldName(name = "countryList")
    private List<CountryList> countryList;

    @RemoteFieldName(name = "immediateEffectDicConfigs")
    private List<ImmediateEffectDicConfigs> immediateEffectDicConfigs;

    @RemoteFieldName(name = "uiConfigs")
    private List<UiConfigs> uiConfigs;

    @RemoteFieldName(name = "upadateTime")
    private String upadateTime;

    @RemoteFieldName(name = "urlConfigs")
    private List<UrlConfigs> urlConfigs;

    @RemoteFieldName(name = "version")
    private String version;

    public List<CountryList> getCountryList() {
        return countryList;
    }

    public List<ImmediateEffectDicConfigs> getImmediateEffectDicConfigs() {
        return immediateEffectDicConfigs;
    }

    public List<UiConfigs> getUiConfigs() {
        return uiConfigs;
    }

    /**
     * The annotation and the field both use the spelling upadateTime, and the accessor names
     * follow it.
     */
    public String getUpadateTime() {
        return upadateTime;
    }

    public List<UrlConfigs> getUrlConfigs() {
        return urlConfigs;
    }

    /**
     * version is a String, unlike the int minVersionCode fields of the entries, so no numeric
     * comparison applies to it here.
     */
    public String getVersion() {
        return version;
    }

    public void setCountryList(List<CountryList> countryList) {
        this.countryList = countryList;
    }

    public void setImmediateEffectDicConfigs(List<ImmediateEffectDicConfigs> immediateEffectDicConfigs) {
        this.immediateEffectDicConfigs = immediateEffectDicConfigs;
    }

    public void setUiConfigs(List<UiConfigs> uiConfigs) {
        this.uiConfigs = uiConfigs;
    }

    public void setUpadateTime(String upadateTime) {
        this.upadateTime = upadateTime;
    }

    public void setUrlConfigs(List<UrlConfigs> urlConfigs) {
        this.urlConfigs = urlConfigs;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
