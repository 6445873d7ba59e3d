/*
 * Plain fastjson data holder describing the device that sends a request.
 * BaseRequest.setBaseRequest fills it through DeviceUtil.getDeviceInfo.
 */
package com.huawei.mycenter.logic.server.model.base;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceInfo {
    private String deviceID;
    /**
     * Primitive int, so it is 0 whenever it has not been set.
     */
    private int deviceIDType;
    /**
     * The annotation fixes the JSON key to "SN" exactly, whatever fastjson would derive from the
     * getter name.
     */
    @JSONField(name = "SN")
    private String SN;
    private String terminalType;
    private String marketingName;
    private String terminalBrand;
    /**
     * Primitive int, so it is 0 whenever it has not been set.
     */
    private int appVersionCode;
    private String androidVersion;
    /**
     * The annotation fixes the JSON key to "EMUIVersion" exactly, keeping its capitals whatever
     * fastjson would derive from the getter name.
     */
    @JSONField(name = "EMUIVersion")
    private String EMUIVersion;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getDeviceIDType() {
        return deviceIDType;
    }

    public void setDeviceIDType(int deviceIDType) {
        this.deviceIDType = deviceIDType;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getEMUIVersion() {
        return EMUIVersion;
    }

    public void setEMUIVersion(String EMUIVersion) {
        this.EMUIVersion = EMUIVersion;
    }
}
