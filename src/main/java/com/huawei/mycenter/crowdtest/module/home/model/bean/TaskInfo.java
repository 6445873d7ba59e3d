/*
 * Carries one task's display and status data: titles, app icon and package, begin and expire
 * times, type flags, a nested reward and a nested execution status. It is a plain bean with
 * get/set pairs and no validation, and SquareTaskResponse holds a list of it. Reward text and user
 * status live in the nested TaskReward and UserExecStatus objects, which stay null until set.
 * Callers therefore need a null check before reading through them.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

/**
 * 任务相关信息
 */
public class TaskInfo {
    private String taskID;

    private String title;

    private String subTitle;

    /**
     * The version code is kept as text rather than as an int.
     */
    private String appVersionCode;

    private TaskReward taskReward;

    private String appIcon;

    /**
     * Begin and expire times are raw strings; nothing here parses or checks their format.
     */
    private String beginTime;

    private String expireTime;

    private int appType;

    /**
     * taskType starts at -1, so an unset type differs from 0, while appType and taskSubFlag read 0
     * when unset.
     */
    private int taskType = -1;

    private String packageName;

    private int taskSubFlag;

    /**
     * It stays null until setUserExecStatus is called.
     */
    private UserExecStatus userExecStatus;

    public String getAppIcon() {
        return appIcon;
    }

    /**
     * 获取应用类型
     *
     * @return 应用类型
     */
    public int getAppType() {
        return appType;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskID() {
        return taskID;
    }

    public TaskReward getTaskReward() {
        return taskReward;
    }

    public int getTaskSubFlag() {
        return taskSubFlag;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public UserExecStatus getUserExecStatus() {
        return userExecStatus;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskReward(TaskReward taskReward) {
        this.taskReward = taskReward;
    }

    public void setTaskSubFlag(int taskSubFlag) {
        this.taskSubFlag = taskSubFlag;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserExecStatus(UserExecStatus userExecStatus) {
        this.userExecStatus = userExecStatus;
    }

    /**
     * 广场返回的 奖励信息
     */
    public static class TaskReward {
        /**
         * This is the same pair that ResourceInfo stores as flat rewardName and rewardType fields.
         */
        private String rewardName;

        private String rewardType;

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }

    /**
     * 用户参加任务的执行状态
     */
    public static class UserExecStatus {
        /**
         * It defaults to 0 when never set.
         */
        private int execStatus;

        public int getExecStatus() {
            return execStatus;
        }

        public void setExecStatus(int execStatus) {
            this.execStatus = execStatus;
        }
    }
}
