/*
 * Carries the request fields passed to the JS side as one mutable object: identifiers, token,
 * locale and country values, package and channel, grade, guest flag and device info. Each field is
 * set and read through its own accessor with no checks, so callers can fill it in any order before
 * use. version is the only reference that starts non-null, as "00001"; the other references start
 * null and gradeLevel starts at 0. toString prints a subset of the fields for logging.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;

import unnamed.MyCenterLog;

/**
 * json 数据类（用于访问JS获取json数据）
 */
public class JsJson {
    private String appID;
    private String transactionID;
    private String id;
    private String uid;
    private String accessToken;
    /**
     * This default holds until setVersion replaces it; setVersion(null) clears it because the
     * setter does not check its argument.
     */
    private String version = "00001";
    private String homeCountry;
    private String regCountry;
    private String lang;
    private String pkgName;
    private String channelId;
    /**
     * Primitive int, so an unset grade reads as 0 and cannot be told apart from an explicit 0.
     */
    private int gradeLevel;
    private String registryCountry;
    /**
     * A boxed Boolean gives three states: true, false, or null when never set. A caller that
     * unboxes getGuestMode() into a boolean gets a NullPointerException on null.
     */
    private Boolean isGuestMode;
    private DeviceInfo deviceInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppID() {
        return appID;
    }

    public String getChannelId() {
        return channelId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public Boolean getGuestMode() {
        return isGuestMode;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getRegCountry() {
        return regCountry;
    }

    public String getRegistryCountry() {
        return registryCountry;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public void setGuestMode(Boolean guestMode) {
        isGuestMode = guestMode;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }

    public void setRegistryCountry(String registryCountry) {
        this.registryCountry = registryCountry;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * isGuestMode goes through an explicit null check. The other nullable fields rely on string
     * concatenation, which prints "null" for them.
     */
    @Override
    public String toString() {
        // The country fields go through MyCenterLog.maskCountry rather than being printed raw.
        // accessToken, uid, appID, regCountry and deviceInfo are left out, so adding them would
        // put them into any log that prints this object.
        return "transactionID: " + transactionID
                + " lang: " + lang
                + " homeCountry: " + MyCenterLog.maskCountry(homeCountry)
                + " pkgName: " + pkgName
                + " channelId: " + channelId
                + " version: " + version
                + " id: " + id
                + " gradeLevel: " + gradeLevel
                + " registryCountry: " + MyCenterLog.maskCountry(registryCountry)
                + " isGuestMode: " + (isGuestMode == null ? "null" : isGuestMode.toString());
    }
}
