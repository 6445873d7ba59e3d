/*
 * Holds one reward record: reward and task ids, an int reward type, value and description strings,
 * expiry and creation times, task name, title and status, and the user's head picture and
 * nickname. MyRewardResponse lists carry these, and UserExecStatus nests one. All fields have
 * pass-through getters and setters with no checks.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class MyRewardInfo {
    private String rewardID;
    private String taskID;
    /**
     * This is an int, while TaskReward keeps its rewardType as a String, so the two cannot be
     * compared directly.
     */
    private int rewardType;
    /**
     * Value kept as text, so any arithmetic on it needs parsing first.
     */
    private String rewardValue;
    private String rewardDesc;
    /**
     * Kept as supplied strings. Nothing here checks whether the reward has expired.
     */
    private String expireTime;
    /**
     * Both taskName and taskTitle are stored. Neither getter falls back to the other when one is
     * null.
     */
    private String taskName;
    private String taskTitle;
    private int taskStatus;
    private String userHeadPic;
    private String userNickName;
    private String createTime;
    private String taskListImg;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getRewardID() {
        return rewardID;
    }

    public int getRewardType() {
        return rewardType;
    }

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

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setRewardID(String rewardID) {
        this.rewardID = rewardID;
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

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
