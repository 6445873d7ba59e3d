/*
 * Response for a recommended task, holding the campaign ID, the experience to receive, its claim
 * status, a remaining count and lucky-draw settings. getLuckyDrawUrl joins the draw settings and
 * the campaign ID into one link.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignLuckyDrawConfigInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 任务推荐返回值
 */
public class TaskRecResponse extends BaseResponse {

    private String campaignID;
    /**
     * The three ints read 0 when the server omits them.
     */
    private int receiveExperience;
    private int expReceiveStatus;
    private int remainNum;
    private CampaignLuckyDrawConfigInfo luckyDrawConfigInfo;

    public String getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public int getReceiveExperience() {
        return receiveExperience;
    }

    public void setReceiveExperience(int receiveExperience) {
        this.receiveExperience = receiveExperience;
    }

    public int getExpReceiveStatus() {
        return expReceiveStatus;
    }

    public void setExpReceiveStatus(int expReceiveStatus) {
        this.expReceiveStatus = expReceiveStatus;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public CampaignLuckyDrawConfigInfo getLuckyDrawConfigInfo() {
        return luckyDrawConfigInfo;
    }

    public void setLuckyDrawConfigInfo(CampaignLuckyDrawConfigInfo luckyDrawConfigInfo) {
        this.luckyDrawConfigInfo = luckyDrawConfigInfo;
    }

    /**
     * Appends a query string to intentUrl with campaignID, activityCode, actionID and lotteryID in
     * that order, each value inserted as is. For example, intentUrl "a", campaign "c" and codes
     * "x", "y", "z" give a?campaignID=c&activityCode=x&actionID=y&lotteryID=z. Null parts appear
     * as the text null.
     */
    public String getLuckyDrawUrl() {
        if (luckyDrawConfigInfo != null) {
            return luckyDrawConfigInfo.getIntentUrl() + "?" +
                    "campaignID=" + this.campaignID + "&" +
                    "activityCode=" + luckyDrawConfigInfo.getActivityCode() + "&" +
                    "actionID=" + luckyDrawConfigInfo.getActionID() + "&" +
                    "lotteryID=" + luckyDrawConfigInfo.getLotteryID();
        }
        // With no draw settings there is no link.
        return null;
    }
}
