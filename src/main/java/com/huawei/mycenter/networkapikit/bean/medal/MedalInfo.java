/*
 * Plain bean for one medal's configuration: identity, level, status, display order, icons, ad
 * text, links, privileges and owning service. Constants name the documented status and level
 * codes, plus three reserved category service ids, each paired with a negative sequence value.
 * Setters store values without checks, and equals and hashCode keep Object identity.
 */
package com.huawei.mycenter.networkapikit.bean.medal;

import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;

import java.util.List;

/**
 * 勋章基本信息
 *
 */
public class MedalInfo {
    /**
     * 勋章状态 0 正常使用
     */
    public static final int MEDAL_STATUS_NORMAL = 0;

    /**
     * 勋章状态 2 已过期
     */
    public static final int MEDAL_STATUS_OBSOLETE = 2;

    public static final int CONF_INFO = 1;

    /**
     * 勋章等级 1级勋章
     */
    public static final int MEDAL_ONE = 1;

    /**
     * 勋章等级 2级勋章
     */
    public static final int MEDAL_TWO = 2;

    /**
     * 勋章等级 3级勋章
     */
    public static final int MEDAL_THREE = 3;

    /**
     * 服务ID：推荐类别勋章
     */
    public static final String CATEGORY_RECOMMENDED_ID =
            String.valueOf(Integer.MAX_VALUE - 2);
    /**
     * Category sequences are -1, -2 and -3 for the recommended, my and lit categories, each paired
     * with the service id defined just above it.
     */
    public static final int CATEGORY_RECOMMENDED_SEQ = -1;

    /**
     * 服务ID：我的勋章类别
     */
    public static final String CATEGORY_MY_SERVICE_ID =
            String.valueOf(Integer.MAX_VALUE - 1);
    public static final int CATEGORY_MY_SEQ = -2;

    /**
     * 服务ID：点亮勋章类别
     */
    public static final String CATEGORY_LIGHT_SERVICE_ID =
            String.valueOf(Integer.MAX_VALUE);
    public static final int CATEGORY_LIGHT_SEQ = -3;

    /**
     * 新手机勋章ID
     */
    public static final String NEW_PHONE_ID = "newphone";

    /**
     * 位置类型 0
     */
    public static final int POS_TYPE_0 = 0;

    /**
     * 勋章ID
     */
    private String medalID;

    /**
     * 勋章系列ID
     */
    private String medalSeriesID;

    /**
     * 勋章名称
     */
    private String name;

    /**
     * 等级，1,2,3
     */
    private int level;

    /**
     * 勋章大图URL
     */
    private String picUrlForBig;

    /**
     * 获得方式
     */
    private int wayToGet;

    /**
     * 勋章状态
     * 0 正常使用
     * 2 已过期
     */
    private int medalStatus;

    /**
     * 显示顺序
     */
    private int displaySequence;

    /**
     * 广告图标、标题、图片与描述信息
     */
    private String adIconUrl;

    private String adTitleStr;

    private String adImgUrl;

    private String adDescStr;

    /**
     * 分享链接
     */
    private String shareUrl;

    /**
     * 勋章图标
     */
    private String iconURL;

    /**
     * 点亮勋章图标
     */
    private String lightIconURL;

    /**
     * 中等尺寸图标
     */
    private String midIconURL;

    /**
     * 勋章获取方式跳转的H5链接
     */
    private String h5URL;

    /**
     * 显示配置
     */
    private String displayConfig;

    /**
     * 勋章所属权益
     */
    private List<PrivilegeInfo> privilegesInfos;

    /**
     * 勋章所属服务ID (serviceID = 2147483645为推荐类别勋章，
     * serviceID = 2147483646为我的勋章类别，serviceID = 2147483647为点亮勋章类别)
     */
    private String serviceID;

    /**
     * 勋章提供方
     */
    private String provider;

    public String getAdDescStr() {
        return adDescStr;
    }

    public String getAdIconUrl() {
        return adIconUrl;
    }

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public String getAdTitleStr() {
        return adTitleStr;
    }

    /**
     * Raw configuration string; this class does not parse it.
     */
    public String getDisplayConfig() {
        return displayConfig;
    }

    /**
     * The CATEGORY_*_SEQ constants are negative, so in an ascending sort they come before any
     * non-negative sequence.
     */
    public int getDisplaySequence() {
        return displaySequence;
    }

    public String getH5URL() {
        return h5URL;
    }

    /**
     * Appends the locale as a lang parameter with a leading ampersand, so h5URL must already carry
     * a query string; the locale is not encoded. Example: page?id=1 with zh-CN gives
     * page?id=1&lang=zh-CN. A null h5URL or null locale is written as the text null.
     */
    public String getH5URLWithLocale(String locale) {
        return h5URL + "&lang=" + locale;
    }

    public String getIconURL() {
        return iconURL;
    }

    /**
     * The documented range is MEDAL_ONE to MEDAL_THREE, but setLevel stores any int.
     */
    public int getLevel() {
        return level;
    }

    public String getLightIconURL() {
        return lightIconURL;
    }

    public String getMedalID() {
        return medalID;
    }

    public String getMedalSeriesID() {
        return medalSeriesID;
    }

    /**
     * Compare with MEDAL_STATUS_NORMAL or MEDAL_STATUS_OBSOLETE; other values are stored as
     * received.
     */
    public int getMedalStatus() {
        return medalStatus;
    }

    public String getMidIconURL() {
        return midIconURL;
    }

    public String getName() {
        return name;
    }

    public String getPicUrlForBig() {
        return picUrlForBig;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<PrivilegeInfo> getPrivilegesInfos() {
        return privilegesInfos;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Returned as a String, so matching a CATEGORY_*_SERVICE_ID constant needs equals, not ==.
     */
    public String getServiceID() {
        return serviceID;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getWayToGet() {
        return wayToGet;
    }

    public void setAdDescStr(String adDescStr) {
        this.adDescStr = adDescStr;
    }

    public void setAdIconUrl(String adIconUrl) {
        this.adIconUrl = adIconUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public void setAdTitleStr(String adTitleStr) {
        this.adTitleStr = adTitleStr;
    }

    public void setDisplayConfig(String displayConfig) {
        this.displayConfig = displayConfig;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setH5URL(String h5URL) {
        this.h5URL = h5URL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLightIconURL(String lightIconURL) {
        this.lightIconURL = lightIconURL;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setMedalSeriesID(String medalSeriesID) {
        this.medalSeriesID = medalSeriesID;
    }

    public void setMedalStatus(int medalStatus) {
        this.medalStatus = medalStatus;
    }

    public void setMidIconURL(String midIconURL) {
        this.midIconURL = midIconURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrlForBig(String picUrlForBig) {
        this.picUrlForBig = picUrlForBig;
    }

    public void setPrivilegesInfos(List<PrivilegeInfo> privilegesInfos) {
        this.privilegesInfos = privilegesInfos;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setWayToGet(int wayToGet) {
        this.wayToGet = wayToGet;
    }

    /**
     * Delegates to Object, so two MedalInfo objects with the same medalID are still unequal, and
     * hash-based collections keep both.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Kept consistent with the identity equals above.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
