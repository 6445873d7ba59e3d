/*
 * Common base of request beans, carrying version, transaction, locale, country, account and device
 * fields, plus hook methods that subclasses override to change auth, caching and device-id
 * behaviour. Callers fill it through three methods. setBaseParams writes fixed values and calls
 * setVariableParams. setHmsAccountInfo adds the uid and token when needAuth is true.
 * setDeviceInfo(boolean) passes the ignoreDeviceId and overseasIgnoreDeviceId hooks into
 * DeviceInfo.createDeviceInfo. baseCacheKey gives subclasses a shared key prefix, and each
 * subclass supplies generateCacheKey.
 */
package com.huawei.mycenter.networkkit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;
import com.huawei.mycenter.util.AppMetaDataUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.PackageUtils;

import unnamed.AccountUtils;
import unnamed.AppContext;
import unnamed.ConfigManager;
import unnamed.PhoneDeviceInfo;
import unnamed.RemoteFieldName;

/**
 * 请求基类
 */
public abstract class BaseRequest {
    /**
     * 应用元数据中的appid键名
     */
    public static final String META_DATA_APP_ID = "com.huawei.hms.client.appid";

    /**
     * 请求数据版本号
     */
    private String version;

    /**
     * 每次请求数据唯一标识
     */
    private String transactionID;

    /**
     * 包名
     */
    private String pkgName;

    /**
     * 渠道号
     */
    private String channelId;

    /**
     * 服务国家码
     */
    private String homeCountry;

    /**
     * 手机本地语言
     */
    private String lang;

    /**
     * 注册国家码
     */
    private String registryCountry;

    /**
     * 儿童模式
     */
    private boolean kidsMode;

    /**
     * 上报处理方
     */
    private String from;

    @RemoteFieldName(name = "UID")
    private String userId;

    private String accessToken;

    private String appID;

    /**
     * 设备相关参数
     */
    private DeviceInfo deviceInfo;

    /**
     * Reads the fields at call time, so setVariableParams and setHmsAccountInfo must run first.
     * Before they do, each string field prints as 'null' and kidsMode as 'false'.
     */
    public String baseCacheKey() {
        // The app version comes from the cached version code, not from a field, and is left out
        // under the default ignoreAppVersion of true.
        String versionInfo = ignoreAppVersion() ? "" : ", appVersion='" + PackageUtils.getCachedVersionCode(AppContext.getContext()) + "'";
        return "BaseRequest{" +
            "homeCountry='" + homeCountry + '\''
            + versionInfo
            + ", userId='" + userId + '\''
            + ", lang='" + lang + '\''
            + ", registryCountry='" + registryCountry + '\''
            + ", kidsMode='" + kidsMode + '\''
            + '}';
    }

    @NonNull
    public abstract String generateCacheKey();

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getHomeCountry() {
        return homeCountry;
    }

    public void setHomeCountry(String homeCountry) {
        this.homeCountry = homeCountry;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getRegistryCountry() {
        return registryCountry;
    }

    public void setRegistryCountry(String registryCountry) {
        this.registryCountry = registryCountry;
    }

    public boolean getKidsMode() {
        return kidsMode;
    }

    /**
     * 设置儿童模式
     *
     * @param kidsMode true:开启儿童模式 false:关闭儿童模式
     */
    public void setKidsMode(boolean kidsMode) {
        this.kidsMode = kidsMode;
    }

    /**
     * 上报处理方
     *
     * @return 上报处理方
     */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 设置帐号相关参数
     */
    public void setHmsAccountInfo() {
        // With needAuth false, userId and accessToken keep their earlier values, or null if never
        // set.
        if (needAuth()) {
            setUserId(AccountUtils.getAccountUid());
            setAccessToken(AccountUtils.getAccessToken());
        }
    }

    /**
     * 设置基本数据
     */
    public void setBaseParams() {
        // The version and channel are constants written on every call.
        setVersion("00001");
        setPkgName(AppContext.getContext().getPackageName());
        setChannelId(String.valueOf(70000000));
        // setBaseParams already includes setVariableParams; a reused request can call
        // setVariableParams alone to refresh the transaction id, language, countries and kids
        // mode.
        setVariableParams();
        setFrom(ConfigManager.getInstance().getFromFlag());
        // The app id is read from the app metadata under META_DATA_APP_ID.
        setAppID(AppMetaDataUtil.getAppMetaData(AppContext.getContext(), META_DATA_APP_ID));
    }

    /**
     * 变量，每次网络请求都需要变化的参数
     */
    public void setVariableParams() {
        // A new id is requested from generateUniqueId on every call, so each refresh replaces the
        // transaction id.
        setTransactionID(PhoneDeviceInfo.generateUniqueId());
        setLang(LanguageUtil.getLocaleTag());
        setHomeCountry(AccountUtils.getServiceCountryCode());
        setRegistryCountry(AccountUtils.getRegCountry());
        setKidsMode(PhoneDeviceInfo.isKidsMode());
    }

    /**
     * 是否需要登录鉴权
     *
     * @return 默认true需要
     */
    public boolean needAuth() {
        return true;
    }

    /**
     * 是否忽略上报 软件版本号
     *
     * @return 默认true： 忽略上报
     */
    protected boolean ignoreAppVersion() {
        // The default true keeps the app version out of baseCacheKey; override it to return false
        // to include it.
        return true;
    }

    /**
     * 设备信息是否为必传内容
     *
     * @return true 不需要上报deviceID  false 需要上报deviceID
     */
    protected boolean ignoreDeviceId() {
        return false;
    }

    /**
     * 海外设备信息是否为必传内容
     *
     * @return true 不需要上报海外deviceID  false 需要上报海外deviceID
     */
    protected boolean overseasIgnoreDeviceId() {
        // The default true drops the UDID only for Huawei devices outside China; non-Huawei
        // devices are governed by the Europe check in DeviceInfo instead.
        return true;
    }

    /**
     * 是否需要数据缓存，false不需要，true需要
     *
     * @return 是否需要缓存
     */
    public boolean needDataCache() {
        return false;
    }

    /**
     * 是否需要对数据缓存加密处理，需要则返回true，否则false
     *
     * @return 是否需要对数据缓存加密处理，需要则返回true，否则false
     */
    public boolean needDataCacheEncrypt() {
        return true;
    }

    /**
     * 是否可以返回缓存数据
     *
     * @return 默认true
     */
    public boolean canReturnCache() {
        return true;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * 设备相关信息
     *
     * @param ignoreSn 是否忽略上报SN
     */
    public void setDeviceInfo(boolean ignoreSn) {
        // ignoreCurrentVerNum is always passed as true, so the display version is never sent this
        // way. Device-id reporting changes only by overriding ignoreDeviceId or
        // overseasIgnoreDeviceId.
        setDeviceInfo(DeviceInfo.createDeviceInfo(AppContext.getContext(), ignoreDeviceId(), overseasIgnoreDeviceId(),
            true, ignoreSn));
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
