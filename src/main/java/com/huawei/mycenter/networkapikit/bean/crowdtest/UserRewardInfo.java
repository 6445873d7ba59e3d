/*
 * Describes one reward a user earned from a crowd-test task: an award ID, the user's nickname and
 * avatar, the task ID, name and list image, a reward type code, a value, a description and a
 * creation time. Every field but the type is a string stored as given, so the reward value is not
 * treated as a number here. The class holds the task ID, name and list image itself rather than a
 * reference to a task object.
 */
package com.huawei.mycenter.networkapikit.bean.crowdtest;

public class UserRewardInfo {
    /**
     * awardID.
     */
    private String awardID;

    /**
     * 用户昵称.
     */
    private String userNickName;

    /**
     * 用户头像.
     */
    private String userHeadPic;

    /**
     * 任务ID.
     */
    private String taskID;

    /**
     * 奖励类型.
     */
    private int rewardType;

    /**
     * 奖励值.
     */
    private String rewardValue;

    /**
     * 奖励描述.
     */
    private String rewardDesc;

    /**
     * 任务名称.
     */
    private String taskName;

    /**
     * 任务列表图片.
     */
    private String taskListImg;

    /**
     * 创建时间.
     */
    private String createTime;

    public String getAwardID() {
        return awardID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    /**
     * rewardType is a primitive int, so a reward with no type set reports 0.
     */
    public int getRewardType() {
        return rewardType;
    }

    /**
     * Returns the value as stored text; callers that need a number must parse it and handle a null
     * or non-numeric string.
     */
    public String getRewardValue() {
        return rewardValue;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskListImg() {
        return taskListImg;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setAwardID(String awardID) {
        this.awardID = awardID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskListImg(String taskListImg) {
        this.taskListImg = taskListImg;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Builds a debug string of all ten fields in declaration order, including the user's nickname
     * and avatar, so logged output carries that user data.
     */
    @Override
    public String toString() {
        return "UserRewardInfo{" +
            "awardID='" + awardID +
            "', userNickName='" + userNickName +
            "', userHeadPic='" + userHeadPic +
            "', taskID='" + taskID +
            "', rewardType=" + rewardType +
            ", rewardValue='" + rewardValue +
            "', rewardDesc='" + rewardDesc +
            "', taskName='" + taskName +
            "', taskListImg='" + taskListImg +
            "', createTime='" + createTime +
            "'}";
    }
}
