/*
 * Response with open flags for the reward tab and the privilege tab, plus a tab icon string. Each
 * flag has a getter for the raw int and a boolean getter that is true only when the flag equals
 * OPEN. equalsObject compares just the two raw flags.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import androidx.annotation.Nullable;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.RemoteFieldName;

public class RewardOpenFlagResponse extends BaseResponse {

    /**
     * The flag value that means a tab is open.
     */
    public static final int OPEN = 1;

    /**
     * 奖励tab打开标志，1-打开
     */
    @RemoteFieldName(name = "openFlag")
    private int rewardTabOpenFlag;

    /**
     * 特权tab打开标志，1-打开
     */
    @RemoteFieldName(name = "privilegeOpenFlag")
    private int privilegeTabOpenFlag;

    private String tabIcon;

    /**
     * Compares only the two raw flags and ignores tabIcon and the inherited fields; null gives
     * false. For example, flags 1/0 against 1/2 give false, even though the privilege tab is
     * closed in both.
     */
    public boolean equalsObject(@Nullable RewardOpenFlagResponse response) {
        if (response == null) {
            return false;
        }
        return rewardTabOpenFlag == response.getOpenFlag() && privilegeTabOpenFlag == response.getPrivilegeTabOpenFlag();
    }

    /**
     * Raw reward flag; getRewardTabOpenFlag gives the boolean form.
     */
    public int getOpenFlag() {
        return rewardTabOpenFlag;
    }

    public boolean getRewardTabOpenFlag() {
        return rewardTabOpenFlag == OPEN;
    }

    public void setRewardTabOpenFlag(int rewardTabOpenFlag) {
        this.rewardTabOpenFlag = rewardTabOpenFlag;
    }

    public int getPrivilegeTabOpenFlag() {
        return privilegeTabOpenFlag;
    }

    public boolean isPrivilegeTabOpenFlag() {
        return privilegeTabOpenFlag == OPEN;
    }

    public void setPrivilegeTabOpenFlag(int privilegeTabOpenFlag) {
        this.privilegeTabOpenFlag = privilegeTabOpenFlag;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public void setTabIcon(String tabIcon) {
        this.tabIcon = tabIcon;
    }
}
