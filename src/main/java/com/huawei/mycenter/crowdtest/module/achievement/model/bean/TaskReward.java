/*
 * Reward attached to a crowd-test task, with its type, amount and name all kept as strings.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class TaskReward {
    private String rewardType;
    /**
     * The amount is a String, so it must be parsed before any arithmetic. It is null until set.
     */
    private String rewardNum;
    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
