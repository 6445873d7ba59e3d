/*
 * Builds an upgrade-record report on top of the device request, adding the package as apkID, OS
 * and platform versions, and the device brand, maker and marketing name. setBaseParams and
 * setDeviceInfo each run the superclass step first and then fill their own fields, and
 * setVariableParams sets the home country from GrsHelper's issue country code. The request reports
 * no need for auth, and spTime is set only through its setter.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;

import unnamed.GrsHelper;
import unnamed.SystemConfigUtil;

public class HarmonyUpgradeRecordRequest extends BaseDeviceRequest {
    private String apkID;

    /**
     * 设备厂商
     */
    private String manufacturer;

    /**
     * 系统版本
     */
    private String hmOsVersion;

    /**
     * 系统平台版本
     */
    private String hmOsPlatVersion;

    /**
     * 设备品牌
     */
    private String terminalBrand;

    /**
     * 申报时间
     */
    private String spTime;

    /**
     * 终端市场名称
     */
    private String marketingName;

    public String getApkID() {
        return apkID;
    }

    public String getHmOsPlatVersion() {
        return hmOsPlatVersion;
    }

    public String getHmOsVersion() {
        return hmOsVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getSpTime() {
        return spTime;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    @Override
    public boolean needAuth() {
        return false;
    }

    public void setApkID(String apkID) {
        this.apkID = apkID;
    }

    @Override
    public void setBaseParams() {
        // The superclass runs first so that the fields assigned below replace anything it set.
        // apkID comes from the inherited getPkgName, and hmOsVersion is the number from
        // getEmuiSdkVersion turned into text by String.valueOf.
        super.setBaseParams();
        this.apkID = getPkgName();
        this.hmOsVersion = String.valueOf(SystemConfigUtil.getEmuiSdkVersion());
        // Passes "0" to getHarmonyVersion as given.
        this.hmOsPlatVersion = SystemConfigUtil.getHarmonyVersion("0");
    }

    @Override
    public void setDeviceInfo(boolean reportTime) {
        // After the superclass call, the device fields are copied from the DeviceInfo that
        // getDeviceInfo() returns, which this method reads only once.
        super.setDeviceInfo(reportTime);
        DeviceInfo deviceInfo = getDeviceInfo();
        this.marketingName = deviceInfo.getMarketingName();
        this.terminalBrand = deviceInfo.getTerminalBrand();
        this.marketingName = deviceInfo.getMarketingName();
        this.manufacturer = deviceInfo.getManufacturer();
    }

    public void setHmOsPlatVersion(String hmOsPlatVersion) {
        this.hmOsPlatVersion = hmOsPlatVersion;
    }

    public void setHmOsVersion(String hmOsVersion) {
        this.hmOsVersion = hmOsVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setSpTime(String spTime) {
        this.spTime = spTime;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }

    @Override
    public void setVariableParams() {
        super.setVariableParams();

        // This runs after super.setVariableParams, so this country code is the one left in place
        // if the superclass also sets a home country.
        setHomeCountry(GrsHelper.getIssueCountryCode());
    }
}
