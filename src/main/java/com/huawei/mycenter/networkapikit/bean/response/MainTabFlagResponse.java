/*
 * Reports whether the community and reward tabs should be open, each through its own nested flag
 * object. The setters are named setCommunityOpenFlag and setRewardOpenFlag, unlike the getters.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 *获取MyCenter主tab是否显示的标记
 *
 */
public class MainTabFlagResponse extends BaseResponse {
    public static final int OPEN = 1;

    /**
     * 社区Tab开关标记类
     */
    private CommunityOpenFlagResponse communityTabOpenFlag;
    /**
     * 激励Tab开关标记类
     */
    private RewardOpenFlagResponse rewardTabOpenFlag;

    public CommunityOpenFlagResponse getCommunityTabOpenFlag() {
        return communityTabOpenFlag;
    }

    public RewardOpenFlagResponse getRewardTabOpenFlag() {
        return rewardTabOpenFlag;
    }

    /**
     * True only when the flag object exists and its open flag equals OPEN (1); a missing object or
     * any other value, such as 0, gives false.
     */
    public boolean isOpenCommunityTab() {
        return communityTabOpenFlag != null && communityTabOpenFlag.getOpenFlag() == OPEN;
    }

    /**
     * A missing reward flag object gives false; otherwise the nested object's own reward flag
     * decides.
     */
    public boolean isOpenRewardTab() {
        return rewardTabOpenFlag != null ? rewardTabOpenFlag.getRewardTabOpenFlag() : false;
    }

    public void setCommunityOpenFlag(CommunityOpenFlagResponse communityTabOpenFlag) {
        this.communityTabOpenFlag = communityTabOpenFlag;
    }

    public void setRewardOpenFlag(RewardOpenFlagResponse rewardTabOpenFlag) {
        this.rewardTabOpenFlag = rewardTabOpenFlag;
    }
}
