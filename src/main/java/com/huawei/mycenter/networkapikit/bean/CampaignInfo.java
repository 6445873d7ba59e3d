/*
 * Holds one campaign record as plain fields: identifiers, text, picture and page URLs, time
 * strings, int flags and codes, and nested AppInfo, CampaignAttendConfigInfo and ShareInfo
 * objects. Each field has a getter and a setter that read or write it directly. There are no
 * checks, no parsing and no defaults beyond Java's own, which are null for objects and 0 for ints.
 * toString walks the fields in a fixed order to build a single-line text form. The only state is
 * these fields, and no call order is required.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * A mutable bean with the implicit no-argument constructor; any setter may be called at any time,
 * and a field that is never set keeps null or 0.
 */
public class CampaignInfo {
    /**
     * Three public int codes with the distinct values 1, 3 and 4. As compile-time constants they
     * are inlined into any class that uses them, so changing a value means rebuilding those
     * classes as well.
     */
    public static final int EXPIRED_ACTIVITY = 3;
    public static final int NOT_BEGIN_ACTIVITY = 4;
    public static final int REMOVED_ACTIVITY = 1;
    /**
     * Time values such as activeTime and expireTime are kept as raw strings; nothing here parses
     * or compares them, so any format check is left to the caller.
     */
    private String activeTime;
    /**
     * Nested objects are held by reference, and the getters hand back the same instance, so the
     * bean and its callers share one object rather than copies.
     */
    private AppInfo appInfo;
    private CampaignAttendConfigInfo attendConfigInfo;
    private String campaignID;
    private String campaignType;
    private String desc;
    /**
     * Numeric settings and flags are plain ints; an unset one reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int detailPageOpenType;
    private String detailPageURL;
    /**
     * displaySequence is held as a String, not a number, so any ordering by it compares text, e.g.
     * "10" comes before "9" unless it is parsed first.
     */
    private String displaySequence;
    private int enableStatus;
    private String expireTime;
    private String fullWidthPicURL;
    private String gradesLimit;
    private String halfWidthPicURL;
    /**
     * hasChildNode and hasDetailPage are ints rather than booleans, so any value can be stored
     * here, not only 0 and 1.
     */
    private int hasChildNode;
    private int hasDetailPage;
    private String iconURL;
    private int leastGrade;
    private String mediumPicURL;
    private String name;
    private String picForListPageURL;
    private int redirectType;
    private String redirectURL;
    private String rule;
    private int showReviewStatistic;
    private String smallPicURL;
    private ShareInfo snsShareInfo;
    private int status;
    private int userAttendStatus;

    /**
     * Getters return each field exactly as stored, with no copying and no substitution for null.
     */
    public String getActiveTime() {
        return this.activeTime;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public CampaignAttendConfigInfo getAttendConfigInfo() {
        return this.attendConfigInfo;
    }

    public String getCampaignID() {
        return this.campaignID;
    }

    public String getCampaignType() {
        return this.campaignType;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getDetailPageOpenType() {
        return this.detailPageOpenType;
    }

    public String getDetailPageURL() {
        return this.detailPageURL;
    }

    public String getDisplaySequence() {
        return this.displaySequence;
    }

    public int getEnableStatus() {
        return this.enableStatus;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getFullWidthPicURL() {
        return this.fullWidthPicURL;
    }

    public String getGradesLimit() {
        return this.gradesLimit;
    }

    public String getHalfWidthPicURL() {
        return this.halfWidthPicURL;
    }

    public int getHasChildNode() {
        return this.hasChildNode;
    }

    public int getHasDetailPage() {
        return this.hasDetailPage;
    }

    public String getIconURL() {
        return this.iconURL;
    }

    public int getLeastGrade() {
        return this.leastGrade;
    }

    public String getMediumPicURL() {
        return this.mediumPicURL;
    }

    public String getName() {
        return this.name;
    }

    public String getPicForListPageURL() {
        return this.picForListPageURL;
    }

    public int getRedirectType() {
        return this.redirectType;
    }

    public String getRedirectURL() {
        return this.redirectURL;
    }

    public String getRule() {
        return this.rule;
    }

    public int getShowReviewStatistic() {
        return this.showReviewStatistic;
    }

    public String getSmallPicURL() {
        return this.smallPicURL;
    }

    public ShareInfo getSnsShareInfo() {
        return this.snsShareInfo;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUserAttendStatus() {
        return this.userAttendStatus;
    }

    /**
     * Setters store the argument directly; null and any int value are accepted without checks.
     */
    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAttendConfigInfo(CampaignAttendConfigInfo attendConfigInfo) {
        this.attendConfigInfo = attendConfigInfo;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailPageOpenType(int detailPageOpenType) {
        this.detailPageOpenType = detailPageOpenType;
    }

    public void setDetailPageURL(String detailPageURL) {
        this.detailPageURL = detailPageURL;
    }

    public void setDisplaySequence(String displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFullWidthPicURL(String fullWidthPicURL) {
        this.fullWidthPicURL = fullWidthPicURL;
    }

    public void setGradesLimit(String gradesLimit) {
        this.gradesLimit = gradesLimit;
    }

    public void setHalfWidthPicURL(String halfWidthPicURL) {
        this.halfWidthPicURL = halfWidthPicURL;
    }

    public void setHasChildNode(int hasChildNode) {
        this.hasChildNode = hasChildNode;
    }

    public void setHasDetailPage(int hasDetailPage) {
        this.hasDetailPage = hasDetailPage;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLeastGrade(int leastGrade) {
        this.leastGrade = leastGrade;
    }

    public void setMediumPicURL(String mediumPicURL) {
        this.mediumPicURL = mediumPicURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicForListPageURL(String picForListPageURL) {
        this.picForListPageURL = picForListPageURL;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShowReviewStatistic(int showReviewStatistic) {
        this.showReviewStatistic = showReviewStatistic;
    }

    public void setSmallPicURL(String smallPicURL) {
        this.smallPicURL = smallPicURL;
    }

    public void setSnsShareInfo(ShareInfo snsShareInfo) {
        this.snsShareInfo = snsShareInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserAttendStatus(int userAttendStatus) {
        this.userAttendStatus = userAttendStatus;
    }

    /**
     * Builds the text form field by field in one StringBuilder. String fields are wrapped in
     * single quotes, while ints and nested objects are not. A null field is written as the word
     * null, e.g. name set to "Run" and desc left unset give ", name='Run', desc='null'".
     * showReviewStatistic is the one field that is not written.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The class name and opening brace share a literal with the first key, so every later key
        // starts with a comma and a space.
        stringBuilder.append("CampaignInfo{activeTime='");
        stringBuilder.append(this.activeTime);
        stringBuilder.append('\'');
        stringBuilder.append(", campaignID='");
        stringBuilder.append(this.campaignID);
        stringBuilder.append('\'');
        stringBuilder.append(", name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", iconURL='");
        stringBuilder.append(this.iconURL);
        stringBuilder.append('\'');
        stringBuilder.append(", desc='");
        stringBuilder.append(this.desc);
        stringBuilder.append('\'');
        stringBuilder.append(", rule='");
        stringBuilder.append(this.rule);
        stringBuilder.append('\'');
        stringBuilder.append(", displaySequence='");
        stringBuilder.append(this.displaySequence);
        stringBuilder.append('\'');
        stringBuilder.append(", fullWidthPicURL='");
        stringBuilder.append(this.fullWidthPicURL);
        stringBuilder.append('\'');
        stringBuilder.append(", halfWidthPicURL='");
        stringBuilder.append(this.halfWidthPicURL);
        stringBuilder.append('\'');
        stringBuilder.append(", picForListPageURL='");
        stringBuilder.append(this.picForListPageURL);
        stringBuilder.append('\'');
        stringBuilder.append(", mediumPicURL='");
        stringBuilder.append(this.mediumPicURL);
        stringBuilder.append('\'');
        stringBuilder.append(", smallPicURL='");
        stringBuilder.append(this.smallPicURL);
        stringBuilder.append('\'');
        stringBuilder.append(", campaignType='");
        stringBuilder.append(this.campaignType);
        stringBuilder.append('\'');
        stringBuilder.append(", expireTime='");
        stringBuilder.append(this.expireTime);
        stringBuilder.append('\'');
        // appInfo is appended as an Object, so StringBuilder writes its toString output, or null
        // if it is unset; snsShareInfo and attendConfigInfo below work the same way.
        stringBuilder.append(", appInfo=");
        stringBuilder.append(this.appInfo);
        // Int fields go in unquoted, e.g. status 2 gives ", status=2".
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", hasChildNode=");
        stringBuilder.append(this.hasChildNode);
        stringBuilder.append(", hasDetailPage=");
        stringBuilder.append(this.hasDetailPage);
        stringBuilder.append(", redirectType=");
        stringBuilder.append(this.redirectType);
        stringBuilder.append(", detailPageURL='");
        stringBuilder.append(this.detailPageURL);
        stringBuilder.append('\'');
        stringBuilder.append(", snsShareInfo=");
        stringBuilder.append(this.snsShareInfo);
        stringBuilder.append(", detailPageOpenType=");
        stringBuilder.append(this.detailPageOpenType);
        stringBuilder.append(", redirectURL='");
        stringBuilder.append(this.redirectURL);
        stringBuilder.append('\'');
        stringBuilder.append(", userAttendStatus=");
        stringBuilder.append(this.userAttendStatus);
        stringBuilder.append(", attendConfigInfo=");
        stringBuilder.append(this.attendConfigInfo);
        stringBuilder.append(", gradesLimit='");
        stringBuilder.append(this.gradesLimit);
        stringBuilder.append('\'');
        stringBuilder.append(", leastGrade=");
        stringBuilder.append(this.leastGrade);
        stringBuilder.append(", enableStatus=");
        stringBuilder.append(this.enableStatus);
        // The closing brace ends the text. Each call builds a new String from the current field
        // values, so the output always reflects the latest setter calls.
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
