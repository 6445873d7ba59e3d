/*
 * Describes one service shown in the app: its ID, name, icon, description, two background image
 * addresses, a fixed card string, the AppInfo used to open it, a data region code and a display
 * position. PointWhitelistInfo extends this class and inherits all of these settable fields.
 * Values are stored as given; no sorting, region filtering or address checking happens here.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * 服务信息
 */

public class ServiceInfo {
    /**
     * 服务数据范围，用于服务区分Oversea和Domestic
     */
    private int dataRegion;
    /**
     * 页面显示顺序
     */
    private int displaySequence;
    /**
     * 服务ID
     */
    private String serviceID;
    /**
     * 服务名
     */
    private String name;
    /**
     * 服务图标
     */
    private String iconURL;
    /**
     * 服务描述
     */
    private String desc;
    /**
     * 服务大卡片背景图Url
     */
    private String backImgUrl;
    /**
     * 服务内部背景图Url
     */
    private String insideImgUrl;
    /**
     * 典型卡片信息
     */
    private String fixCard;
    /**
     * 服务打开的应用信息
     */
    private AppInfo appInfo;

    /**
     * Null until setAppInfo is called.
     */
    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    /**
     * Returns the raw int region code; which value means overseas or domestic is not defined in
     * this class.
     */
    public int getDataRegion() {
        return dataRegion;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The order is only recorded here; callers that need the display order have to sort by this
     * value themselves.
     */
    public int getDisplaySequence() {
        return displaySequence;
    }

    /**
     * fixCard is an opaque string; this class does not parse it.
     */
    public String getFixCard() {
        return fixCard;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getInsideImgUrl() {
        return insideImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setDataRegion(int dataRegion) {
        this.dataRegion = dataRegion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setFixCard(String fixCard) {
        this.fixCard = fixCard;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setInsideImgUrl(String insideImgUrl) {
        this.insideImgUrl = insideImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }
}
