/*
 * Abstract base for requests that carry device identity and signing data: identifiers, a digest
 * with salt, certificate chains, a key and signature with its scheme, plus vendor region and
 * installed packages. Subclasses inherit the fields and fill them through setters. setRequest
 * copies a prepared set of values from another instance into this one. setVariableParams refreshes
 * the region and package list from the running device each time it is called. generateCacheKey
 * folds most of these fields into one string, so requests differing in any included field get
 * distinct keys.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.PackageUtils;

import unnamed.RegionUtils;

public abstract class BaseDeviceRequest extends BaseRequest {
    /**
     * Named values for signType: SIGN_TYPE_RSA is 0 and SIGN_TYPE_PSS is 1.
     */
    public static final int SIGN_TYPE_RSA = 0;
    public static final int SIGN_TYPE_PSS = 1;
    private String emmcId;
    private String secretDigest;
    /**
     * Primitive int, so it reads 0 until set, unlike signType and verifyType, which are Integer
     * and stay null until set.
     */
    private int secretDeviceType;
    private String salt;
    private String sn;
    private String deviceId1;
    private String deviceId2;
    private String deviceType;
    private String type;
    private String cerChain;
    private String key;
    private String sign;
    private String terminalType;
    private String idCerChain;
    /**
     * Boxed, so null means no scheme was chosen; compare it against SIGN_TYPE_* only after a null
     * check, or unboxing throws.
     */
    private Integer signType;
    private String vendorCountry;
    private String installedDemoApks;
    private Integer verifyType;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Built by plain concatenation, so a null field appears as the text null and any change in
        // an included field changes the key. signType is wrapped in quotes even though it is an
        // Integer, for example signType='1'.
        return "BaseDeviceRequest{"
                + "emmcId='" + emmcId + '\''
                + ", secretDigest='" + secretDigest + '\''
                + ", secretDeviceType=" + secretDeviceType
                + ", salt='" + salt + '\''
                + ", sn='" + sn + '\''
                + ", deviceId1='" + deviceId1 + '\''
                + ", deviceId2='" + deviceId2 + '\''
                + ", deviceType='" + deviceType + '\''
                + ", type='" + type + '\''
                + ", cerChain='" + cerChain + '\''
                + ", key='" + key + '\''
                + ", sign='" + sign + '\''
                + ", terminalType='" + terminalType + '\''
                + ", idCerChain='" + idCerChain + '\''
                + ", signType='" + signType + '\''
                + ", vendorCountry='" + vendorCountry + '\''
                + ", installedDemoApks='" + installedDemoApks + '\''
                + '}';
    }

    public String getCerChain() {
        return cerChain;
    }

    public String getDeviceId1() {
        return deviceId1;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmmcId() {
        return emmcId;
    }

    public String getIdCerChain() {
        return idCerChain;
    }

    public String getInstalledDemoApks() {
        return installedDemoApks;
    }

    public String getKey() {
        return key;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * Returns 0 on a fresh object, since the field is a primitive int.
     */
    public int getSecretDeviceType() {
        return secretDeviceType;
    }

    public String getSecretDigest() {
        return secretDigest;
    }

    public String getSign() {
        return sign;
    }

    /**
     * May return null when no scheme was set.
     */
    public Integer getSignType() {
        return signType;
    }

    public String getSn() {
        return sn;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getType() {
        return type;
    }

    public String getVendorCountry() {
        return vendorCountry;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setCerChain(String cerChain) {
        this.cerChain = cerChain;
    }

    public void setDeviceId1(String deviceId1) {
        this.deviceId1 = deviceId1;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmmcId(String emmcId) {
        this.emmcId = emmcId;
    }

    public void setIdCerChain(String idCerChain) {
        this.idCerChain = idCerChain;
    }

    public void setInstalledDemoApks(String installedDemoApks) {
        this.installedDemoApks = installedDemoApks;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 根据传入的BaseDeviceRequest对象的请求参数字段设置到当前对象
     *
     * @param srcRequest 基础设备类请求对象
     */
    public void setRequest(@NonNull BaseDeviceRequest srcRequest) {
        // Assigns fields straight from srcRequest, including its private fields, which Java allows
        // within the same class. srcRequest must not be null, or the first read throws
        // NullPointerException.
        emmcId = srcRequest.emmcId;
        secretDigest = srcRequest.secretDigest;
        secretDeviceType = srcRequest.secretDeviceType;
        salt = srcRequest.salt;
        sn = srcRequest.sn;
        deviceId1 = srcRequest.deviceId1;
        deviceId2 = srcRequest.deviceId2;
        deviceType = srcRequest.deviceType;
        type = srcRequest.type;
        cerChain = srcRequest.cerChain;
        key = srcRequest.key;
        sign = srcRequest.sign;
        terminalType = srcRequest.terminalType;
        idCerChain = srcRequest.idCerChain;
        signType = srcRequest.signType;
        vendorCountry = srcRequest.vendorCountry;
        installedDemoApks = srcRequest.installedDemoApks;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSecretDeviceType(int secretDeviceType) {
        this.secretDeviceType = secretDeviceType;
    }

    public void setSecretDigest(String secretDigest) {
        this.secretDigest = secretDigest;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setVariableParams() {
        // The base class's variable parameters are set first, then the two device-derived values.
        // Calling this after setRequest replaces the copied vendorCountry and installedDemoApks
        // with fresh values.
        super.setVariableParams();
        // Re-reads the value on every call rather than keeping an earlier one.
        setVendorCountry(RegionUtils.getCustomBinData());
        // Stores the result of PackageUtils.getInstalledPackageNames for the application context
        // taken from the ApplicationManager singleton.
        setInstalledDemoApks(PackageUtils.getInstalledPackageNames(ApplicationManager.getInstance().getApplicationContext()));
    }

    public void setVendorCountry(String vendorCountry) {
        this.vendorCountry = vendorCountry;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }
}
