/*
 * Holds one lucky draw entry: title, activity code, picture URL, action id, lottery id and intent
 * URL. It also has plain string constants that name parameter keys; the key for the campaign id
 * has no matching field here.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 活动抽奖配置信息
 *
 */
public class CampaignLuckyDrawConfigInfo {
    /**
     * 活动代码
     */
    public static final String ACTIVITY_CODE_KEY = "activityCode";
    /**
     * 活动id
     */
    public static final String CAMPAIGN_ID_KEY = "campaignID";
    /**
     * 动作id
     */
    public static final String ACTION_ID_KEY = "actionID";
    /**
     * 抽奖id
     */
    public static final String LOTTERY_ID_KEY = "lotteryID";
    /**
     * 抽奖标题
     */
    private String drawTitle;
    /**
     * 活动代码
     */
    private String activityCode;
    /**
     * 图片链接
     */
    private String pictureUrl;
    /**
     * 动作id
     */
    private String actionID;
    /**
     * 抽奖id
     */
    private String lotteryID;

    /**
     * 意图链接
     */
    private String intentUrl;

    /**
     * Every field is a string that stays null until its setter is called.
     */
    public String getDrawTitle() {
        return drawTitle;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getActionID() {
        return actionID;
    }

    public String getLotteryID() {
        return lotteryID;
    }

    /**
     * Returns the intent URL as stored; nothing here parses or checks it.
     */
    public String getIntentUrl() {
        return intentUrl;
    }

    public void setDrawTitle(String drawTitle) {
        this.drawTitle = drawTitle;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    public void setLotteryID(String lotteryID) {
        this.lotteryID = lotteryID;
    }

    public void setIntentUrl(String intentUrl) {
        this.intentUrl = intentUrl;
    }
}
