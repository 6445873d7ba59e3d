/*
 * Holds one user's progress on a task: the task id, two int status codes, receive and finish time
 * strings, and the earned reward as a nested MyRewardInfo. CrowdTestTaskInfo nests one of these.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class UserExecStatus {
    private String taskID;
    /**
     * Both ints are raw codes with no constants defined here. Unset, they read 0.
     */
    private int betaClubFinish;
    private int execStatus;
    /**
     * Times kept as strings. Nothing here checks that the finish time follows the receive time.
     */
    private String receiveTime;
    private String finishTime;
    /**
     * Null until set. The nested MyRewardInfo has its own taskID, and nothing keeps it in step
     * with this one.
     */
    private MyRewardInfo rewardInfo;

    public int getBetaClubFinish() {
        return betaClubFinish;
    }

    public MyRewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public int getExecStatus() {
        return execStatus;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setBetaClubFinish(int betaClubFinish) {
        this.betaClubFinish = betaClubFinish;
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

    public void setRewardInfo(MyRewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
