/*
 * Abstract response base holding a finished flag, a campaign ID, several int totals, a list of
 * failed awards and optional lucky-draw settings. Subclasses add their own fields. The logic here
 * turns the int flag into a boolean and assembles a lucky-draw link from the config and the
 * campaign ID.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignLuckyDrawConfigInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserAwardInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public abstract class BaseReceiveAllAwardResponse extends BaseResponse {
    /**
     * isFinished counts as finished only when it equals 1; 0, 2 or any other value reads as not
     * finished.
     */
    private static final int STATUS_FINISHED = 1;

    /**
     * This is the raw int flag as received; isFinish gives the boolean reading.
     */
    private int isFinished;

    private String campaignID;

    private int total;

    private int totalPetal;

    private int totalExperience;

    private int totalGrowth;

    private int totalPoint;

    private int totalLuckDraw;

    private int expReceiveStatus;

    private List<UserAwardInfo> failAwards;

    private CampaignLuckyDrawConfigInfo luckyDrawConfigInfo;

    public int getIsFinished() {
        return isFinished;
    }

    /**
     * Returns true only for 1, so an unset field, which defaults to 0, reports not finished.
     */
    public boolean isFinish() {
        return isFinished == STATUS_FINISHED;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPetal() {
        return totalPetal;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public int getTotalGrowth() {
        return totalGrowth;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getTotalLuckDraw() {
        return totalLuckDraw;
    }

    public int getExpReceiveStatus() {
        return expReceiveStatus;
    }

    public List<UserAwardInfo> getFailAwards() {
        return failAwards;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPetal(int totalPetal) {
        this.totalPetal = totalPetal;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public void setTotalGrowth(int totalGrowth) {
        this.totalGrowth = totalGrowth;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalLuckDraw(int totalLuckDraw) {
        this.totalLuckDraw = totalLuckDraw;
    }

    public void setExpReceiveStatus(int expReceiveStatus) {
        this.expReceiveStatus = expReceiveStatus;
    }

    public void setFailAwards(List<UserAwardInfo> failAwards) {
        this.failAwards = failAwards;
    }

    public void setLuckyDrawConfigInfo(CampaignLuckyDrawConfigInfo luckyDrawConfigInfo) {
        this.luckyDrawConfigInfo = luckyDrawConfigInfo;
    }

    public CampaignLuckyDrawConfigInfo getLuckyDrawConfigInfo() {
        return luckyDrawConfigInfo;
    }

    /**
     * Returns null when no lucky-draw config is set. Otherwise it joins the config's intent URL
     * with four query parameters. For example, intent URL "u", campaign "c1", activity "a", action
     * "b" and lottery "l" give "u?campaignID=c1&activityCode=a&actionID=b&lotteryID=l". A null
     * campaignID becomes the text "null".
     */
    public String getLuckyDrawUrl() {
        if (luckyDrawConfigInfo != null) {
            return luckyDrawConfigInfo.getIntentUrl() + "?campaignID=" + campaignID + "&activityCode=" + luckyDrawConfigInfo.getActivityCode() + "&actionID=" + luckyDrawConfigInfo.getActionID() + "&lotteryID=" + luckyDrawConfigInfo.getLotteryID();
        } else {
            return null;
        }
    }
}
