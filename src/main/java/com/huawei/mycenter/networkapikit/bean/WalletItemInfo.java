/*
 * Describes one wallet card item: a link, a brand, display texts, status codes and a validity
 * window. All values are stored as given, with plain getters and setters and no checks or
 * conversions.
 */
package com.huawei.mycenter.networkapikit.bean;

public class WalletItemInfo {
    private String url;                     // 点击后跳转链接地址
    private String brand;                   // 用户机型匹配品牌
    private String title;                   // 添加卡的标题
    private String desc;                    // 卡描述信息
    private String version;                 // 卡资源版本
    private String tips;                    // 权益说明提示
    private String unit;                    // 单位
    private String data;                    // 数据
    /**
     * source, ruleType, userStatus and business are ints, so unset values read as 0.
     */
    private int source;                     // 来源
    private int ruleType;                   // 卡权限
    private int userStatus;                 // 用户状态
    /**
     * resultCode is a string, unlike the other status values, so callers compare it as text.
     */
    private String resultCode;              // 错误码
    private int business;                   // 背景风格
    /**
     * Both plan times are strings, and nothing here parses them or checks their order.
     */
    private String planActiveTime;          // 权益生效时间
    private String planExpireTime;          // 权益失效时间

    public String getBrand() {
        return brand;
    }

    public int getBusiness() {
        return business;
    }

    /**
     * data and unit are separate strings; this class does not join or format them.
     */
    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlanActiveTime() {
        return planActiveTime;
    }

    public String getPlanExpireTime() {
        return planExpireTime;
    }

    /**
     * Returns null until setResultCode is called.
     */
    public String getResultCode() {
        return resultCode;
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getSource() {
        return source;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Accepts any int; no mapping to a style happens here.
     */
    public void setBusiness(int business) {
        this.business = business;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPlanActiveTime(String planActiveTime) {
        this.planActiveTime = planActiveTime;
    }

    public void setPlanExpireTime(String planExpireTime) {
        this.planExpireTime = planExpireTime;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The url is stored as given, with no format check.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Unset string fields such as version stay null.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
