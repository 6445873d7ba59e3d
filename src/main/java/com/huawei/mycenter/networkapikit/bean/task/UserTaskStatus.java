/*
 * Mutable holder for a task status snapshot: an int execution status, receive, finish and
 * award-receive times as strings, and task and unique IDs. It carries the same status fields as
 * UserTaskInfo but has no app info or progress list and is not Serializable; accessors pass values
 * through unchanged.
 */
package com.huawei.mycenter.networkapikit.bean.task;

public class UserTaskStatus {
    /**
     * Int, so 0 when never set; no mapping from numeric codes to meanings lives here.
     */
    private int execStatus;
    private String finishTime;
    private String receiveAwardTime;
    private String receiveTime;
    private String taskID;
    private String uniqueID;

    public int getExecStatus() {
        return this.execStatus;
    }

    public String getFinishTime() {
        return this.finishTime;
    }

    public String getReceiveAwardTime() {
        return this.receiveAwardTime;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public String getUniqueID() {
        return this.uniqueID;
    }

    public void setExecStatus(int execStatus) {
        this.execStatus = execStatus;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setReceiveAwardTime(String receiveAwardTime) {
        this.receiveAwardTime = receiveAwardTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
