/*
 * Holds one user's progress on a crowd-test task: the task ID, an int execution status code,
 * pickup and finish times as strings, and the reward the user received. Instances hang off a task
 * detail and carry a UserRewardInfo one level further down.
 */
package com.huawei.mycenter.networkapikit.bean.crowdtest;

public class UserCrowdTestTaskStatus {
    /**
     * 任务ID.
     */
    private String taskID;

    /**
     * 任务执行状态.
     */
    private int execStatus;

    /**
     * 领取时间.
     */
    private String receiveTime;

    /**
     * 完成时间.
     */
    private String finishTime;

    /**
     * 奖励信息.
     */
    private UserRewardInfo rewardInfo;

    /**
     * A status that was never set reads as 0 because the field is a primitive int.
     */
    public int getExecStatus() {
        return execStatus;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * Returns the nested reward object, or null when no reward has been set.
     */
    public UserRewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRewardInfo(UserRewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    @Override
    public String toString() {
        return "UserCrowdTestTaskStatus{" +
            "taskID='" + taskID +
            "', execStatus=" + execStatus +
            ", receiveTime='" + receiveTime +
            "', finishTime='" + finishTime +
            "', rewardInfo=" + rewardInfo +
            '}';
    }
}
