/*
 * Holds the device and app identity fields sent with requests, and builds them in one factory from
 * platform helpers. createDeviceInfo fills a new instance through its setters: it chooses the
 * device id and id type from the device kind, region and guest mode, and it skips the id, serial
 * number or display version when the matching flag is set. The remaining fields are set on every
 * call. setDeviceID and setTerminalBrand ignore empty input, so a default or earlier value
 * survives. Three fields carry RemoteFieldName annotations that give their remote names.
 */
package com.huawei.mycenter.networkkit.bean.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;
import com.huawei.mycenter.util.PackageUtils;

import unnamed.AccountUtils;
import unnamed.SystemConfigUtil;
import unnamed.DeviceIdProvider;
import unnamed.EmuiBuildUtil;
import unnamed.GrsHelper;
import unnamed.HuaweiDeviceChecker;
import unnamed.OverseasHelper;
import unnamed.PhoneDeviceInfo;
import unnamed.RemoteFieldName;

public class DeviceInfo {
    public static final int DEVICE_APP_BRAND_ID = 1;

    private int appBrandID = DEVICE_APP_BRAND_ID;

    /**
     * Defaults to "*" and keeps that value when no id is assigned or a helper returns an empty id,
     * because setDeviceID drops empty values.
     */
    private String deviceID = "*";

    /**
     * Stays 0 when ignoreDeviceId is true, because the branch that sets it is skipped entirely.
     */
    private int deviceIDType;

    private int appVersionCode;

    private String androidVersion;

    private String currentVersionNum;

    @RemoteFieldName(name = "hmVersion")
    private String hmVersion;

    @RemoteFieldName(name = "EMUIVersion")
    private String version;

    @RemoteFieldName(name = "SN")
    private String sn;

    private String terminalType;

    private String manufacturer;

    private String marketingName;

    private String deviceCategory;

    private String terminalBrand;

    private String deviceName;

    private String deviceMarketingName;

    /**
     * create default DeviceInfo
     *
     * @return class DeviceInfo
     */
    public static DeviceInfo createDeviceInfoForJs(Context context) {
        // Keeps the device id and overseas UDID (overseasIgnoreId is false) and skips the display
        // version and the serial number.
        return createDeviceInfo(context, false, false, false, true);
    }

    /**
     * create default DeviceInfo
     *
     * @param ignoreDeviceId      ignoreDeviceId
     * @param overseasIgnoreId    overseasIgnoreId
     * @param ignoreCurrentVerNum ignoreCurrentVerNum
     * @param ignoreSn            ignoreSn
     * @return class DeviceInfo
     */
    public static DeviceInfo createDeviceInfo(Context context, boolean ignoreDeviceId, boolean overseasIgnoreId,
        boolean ignoreCurrentVerNum, boolean ignoreSn) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setAppVersionCode(PackageUtils.getCachedVersionCode(context));
        // Id selection has three cases. A Huawei device in China takes its id and type from
        // DeviceIdProvider, or type -1 in guest mode. A Huawei device outside China sends its UDID
        // unless overseasIgnoreId is set. Any other device sends its UDID unless
        // GrsHelper.isEurope. The last two cases take the type from getMinSupportedVersion.
        if (!ignoreDeviceId) {
            int idType;
            if (HuaweiDeviceChecker.isHuaweiDevice()) {
                if (OverseasHelper.isChina()) {
                    if (AccountUtils.isGuestMode()) {
                        // In guest mode no id is set, so deviceID remains "*" and the type is -1.
                        idType = -1;
                    } else {
                        DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo();
                        deviceInfo.setDeviceID(deviceIdInfo.getIdValue());
                        idType = deviceIdInfo.getIdType();
                    }
                } else {
                    if (!overseasIgnoreId) {
                        deviceInfo.setDeviceID(PhoneDeviceInfo.getUdidSafe());
                    }
                    idType = PhoneDeviceInfo.getMinSupportedVersion();
                }
            } else {
                // overseasIgnoreId has no effect on non-Huawei devices; here only the Europe check
                // decides, and in Europe deviceID stays "*".
                if (!GrsHelper.isEurope()) {
                    deviceInfo.setDeviceID(PhoneDeviceInfo.getUdidSafe());
                }
                idType = PhoneDeviceInfo.getMinSupportedVersion();
            }
            deviceInfo.setDeviceIDType(idType);
        }
        if (!ignoreSn) {
            // The serial number is set only for a Huawei device that is not in guest mode and is
            // in China; otherwise sn stays null.
            if (HuaweiDeviceChecker.isHuaweiDevice() && !AccountUtils.isGuestMode()) {
                if (OverseasHelper.isChina()) {
                    deviceInfo.setSn(PhoneDeviceInfo.getSerialNumber());
                }
            }
        }
        // BaseRequest.setDeviceInfo always passes true here, so requests built through it never
        // carry currentVersionNum.
        if (!ignoreCurrentVerNum) {
            deviceInfo.setCurrentVersionNum(EmuiBuildUtil.getDisplayVersion(context));
        }
        deviceInfo.setHmVersion(SystemConfigUtil.getHarmonyApiVersion());
        deviceInfo.setVersion(String.valueOf(SystemConfigUtil.getEmuiSdkVersion()));
        deviceInfo.setAndroidVersion(String.valueOf(PhoneDeviceInfo.sdkVersion));
        deviceInfo.setTerminalType(PhoneDeviceInfo.getModel());
        deviceInfo.setMarketingName(PhoneDeviceInfo.getMarketingNameWithFallback(context));
        deviceInfo.setDeviceCategory(PhoneDeviceInfo.getDeviceType(context));
        deviceInfo.setDeviceName(PhoneDeviceInfo.getDeviceName(context));
        deviceInfo.setDeviceMarketingName(PhoneDeviceInfo.getMarketingName());
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setTerminalBrand(PhoneDeviceInfo.getTerminalBrand());
        return deviceInfo;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public int getAppBrandID() {
        return appBrandID;
    }

    public void setAppBrandID(int appBrandID) {
        this.appBrandID = appBrandID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        // Null or empty input is ignored, so the previous value, "*" by default, is kept.
        if (!TextUtils.isEmpty(deviceID)) {
            this.deviceID = deviceID;
        }
    }

    public int getDeviceIDType() {
        return deviceIDType;
    }

    public void setDeviceIDType(int deviceIDType) {
        this.deviceIDType = deviceIDType;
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

    public String getCurrentVersionNum() {
        return currentVersionNum;
    }

    public void setCurrentVersionNum(String currentVersionNum) {
        this.currentVersionNum = currentVersionNum;
    }

    public String getHmVersion() {
        return hmVersion;
    }

    public void setHmVersion(String hmVersion) {
        this.hmVersion = hmVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    public void setTerminalBrand(String terminalBrand) {
        // An empty brand leaves terminalBrand null, or at whatever value it held before.
        if (!TextUtils.isEmpty(terminalBrand)) {
            this.terminalBrand = terminalBrand;
        }
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMarketingName() {
        return deviceMarketingName;
    }

    public void setDeviceMarketingName(String deviceMarketingName) {
        this.deviceMarketingName = deviceMarketingName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
