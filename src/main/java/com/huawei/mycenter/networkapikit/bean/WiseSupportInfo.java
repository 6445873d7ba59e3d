/*
 * Describes one appeal type: its id, names, enabled state, description, links and creation time.
 * The fields are held with getters and setters that store values unchanged.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

public class WiseSupportInfo {
    /**
     * 申诉类型ID
     */
    private String appealID;

    /**
     * 申诉类型显示名称
     */
    @RemoteFieldName(name = "name")
    private String appealTypeName;

    /**
     * 申诉的可用状态
     */
    private int enable;

    /**
     * 申诉的描述信息
     */
    private String desc;

    /**
     * 该申诉对应的名称
     */
    private String appealName;

    /**
     * 地址链接
     */
    private String url;

    /**
     * 申诉历史链接地址
     */
    private String appealHistoryUrl;

    /**
     * 申诉创建时间
     */
    private String createTime;

    /**
     * Returns null until setAppealHistoryUrl is called.
     */
    public String getAppealHistoryUrl() {
        return appealHistoryUrl;
    }

    public String getAppealID() {
        return appealID;
    }

    public String getAppealName() {
        return appealName;
    }

    /**
     * appealTypeName is the only field carrying a RemoteFieldName, with the name "name";
     * appealName is a separate field.
     */
    public String getAppealTypeName() {
        return appealTypeName;
    }

    /**
     * createTime is a string and is not parsed here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * enable is an int, so an unset state reads as 0, and no mapping to true or false happens in
     * this class.
     */
    public int getEnable() {
        return enable;
    }

    public String getUrl() {
        return url;
    }

    public void setAppealHistoryUrl(String appealHistoryUrl) {
        this.appealHistoryUrl = appealHistoryUrl;
    }

    public void setAppealID(String appealID) {
        this.appealID = appealID;
    }

    public void setAppealName(String appealName) {
        this.appealName = appealName;
    }

    public void setAppealTypeName(String appealTypeName) {
        this.appealTypeName = appealTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * Setters accept null and overwrite without checks.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
