/*
 * Holds one campaign entry as plain data: identifiers, display text, picture links, active and
 * expiry times, an attached AppInfo and integer flags for detail-page and redirect handling. Every
 * member is a getter or setter over a field, with no checks or conversion, so values read back
 * exactly as they were set. toString renders the fields for logs. It is the element type of the
 * list carried by CampaignsListResponse.
 */
package com.huawei.mycenter.logic.server.model.campaign;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * No field has an initialiser, so an unset String reads back as null and an unset int reads back
 * as 0. Callers cannot tell an absent integer flag from an explicit 0.
 */
public class CampaignInfo {
    private String campaignID;
    private String name;
    private String iconURL;
    private String desc;
    private String rule;
    /**
     * Kept as text rather than a number and never parsed here, so any ordering by it is left to
     * the caller.
     */
    private String displaySequence;
    private String fullWidthPicURL;
    private String halfWidthPicURL;
    private String campaignType;
    /**
     * Protected, unlike every other field, so code in the same package or in a subclass can read
     * and write it without the accessors.
     */
    protected String activeTime;
    /**
     * Both time fields are raw strings; this class neither parses them nor checks that activeTime
     * comes before expireTime.
     */
    private String expireTime;
    /**
     * Stored by reference, and the getter hands back that same object, so changes made through it
     * show up here.
     */
    private AppInfo appInfo;
    /**
     * The int flags from here down carry codes whose meaning this class never interprets; it only
     * stores and returns them.
     */
    private int status;
    private int hasChildNode;
    private int hasDetailPage;
    private int redirectType;
    /**
     * Sits alongside hasDetailPage and detailPageOpenType, but the class keeps no link between
     * them, so setting one never changes the others.
     */
    private String detailPageURL;
    private int detailPageOpenType;
    private String redirectURL;
    private String picForListPageURL;

    public String getDetailPageURL() {
        return detailPageURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setDetailPageURL(String detailPageURL) {
        this.detailPageURL = detailPageURL;
    }

    public int getDetailPageOpenType() {
        return detailPageOpenType;
    }

    public void setDetailPageOpenType(int detailPageOpenType) {
        this.detailPageOpenType = detailPageOpenType;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence(String displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getFullWidthPicURL() {
        return fullWidthPicURL;
    }

    public void setFullWidthPicURL(String fullWidthPicURL) {
        this.fullWidthPicURL = fullWidthPicURL;
    }

    public String getHalfWidthPicURL() {
        return halfWidthPicURL;
    }

    public void setHalfWidthPicURL(String halfWidthPicURL) {
        this.halfWidthPicURL = halfWidthPicURL;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHasChildNode() {
        return hasChildNode;
    }

    public void setHasChildNode(int hasChildNode) {
        this.hasChildNode = hasChildNode;
    }

    public int getHasDetailPage() {
        return hasDetailPage;
    }

    public void setHasDetailPage(int hasDetailPage) {
        this.hasDetailPage = hasDetailPage;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getPicForListPageURL() {
        return picForListPageURL;
    }

    public void setPicForListPageURL(String picForListPageURL) {
        this.picForListPageURL = picForListPageURL;
    }

    /**
     * Builds a one-line debug string. String fields are wrapped in single quotes, a null field
     * prints as the word null, and appInfo is printed through its own toString.
     */
    @Override
    public String toString() {
        return "CampaignInfo{" +
                "campaignID='" + campaignID + '\'' +
                ", name='" + name + '\'' +
                ", iconURL='" + iconURL + '\'' +
                ", desc='" + desc + '\'' +
                ", rule='" + rule + '\'' +
                ", displaySequence='" + displaySequence + '\'' +
                ", fullWidthPicURL='" + fullWidthPicURL + '\'' +
                ", halfWidthPicURL='" + halfWidthPicURL + '\'' +
                ", campaignType='" + campaignType + '\'' +
                ", activeTime='" + activeTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", appInfo=" + appInfo +
                ", status=" + status +
                ", hasChildNode=" + hasChildNode +
                ", hasDetailPage=" + hasDetailPage +
                ", redirectType=" + redirectType +
                ", detailPageURL='" + detailPageURL + '\'' +
                ", detailPageOpenType=" + detailPageOpenType +
                ", redirectURL='" + redirectURL + '\'' +
                '}';
    }
}
