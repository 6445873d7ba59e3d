/*
 * Holds the descriptive fields of one service as a mutable bean: string identifier, name, icon
 * URL, description and card type, two int values for region and display order, and an AppInfo.
 * Setters store values with no checks, so unset strings and the AppInfo stay null and both ints
 * stay 0 until set. SubscriptionResponse carries a list of these alongside its SubInfo entries.
 */
package com.huawei.mycenter.logic.server.model.subscription;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * 服务信息
 */
public class ServiceInfo {

    /**
     * 业务标识，Service ID，用于唯一标识一个业务
     */
    private String serviceID;

    /**
     * 业务名
     */
    private String name;

    /**
     * 业务icon url
     */
    private String iconURL;

    /**
     * 数据生效区域，即在哪些区域生效
     */
    private int dataRegion;

    /**
     * 业务描述
     */
    private String desc;

    /**
     * 服务展示的顺序
     */
    private int displaySequence;

    /**
     * 服务展示卡片类型
     */
    private String fixCard;

    /**
     * 应用信息
     */
    private AppInfo appInfo;

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public int getDataRegion() {
        return dataRegion;
    }

    public void setDataRegion(int dataRegion) {
        this.dataRegion = dataRegion;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    /**
     * Stored as given; nothing here rejects negative or duplicate values or sorts by this number.
     */
    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getFixCard() {
        return fixCard;
    }

    public void setFixCard(String fixCard) {
        this.fixCard = fixCard;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Keeps the caller's reference, so later changes to that AppInfo object are seen through
     * getAppInfo.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
