/*
 * Serializable mutable holder for a user's state on one task: an int execution status, receive,
 * finish and award-receive times kept as strings, task and unique IDs, app info and a list of
 * action progress entries. Getters and setters pass values and references through unchanged, so
 * getUserActionProgress returns the very list object that was set, not a copy.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.io.Serializable;
import java.util.List;

import unnamed.RemoteFieldName;

public class UserTaskInfo implements Serializable {
    /**
     * Fixed stream version: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 4145675282377457848L;
    private AppInfo appInfo;
    private int execStatus;
    private String finishTime;
    private String receiveAwardTime;
    private String receiveTime;
    /**
     * Annotated with RemoteFieldName naming it taskID, while the field and its accessors spell it
     * taskId.
     */
    @RemoteFieldName(name = "taskID")
    private String taskId;
    private String uniqueID;
    /**
     * Serializing this object also serializes this list, its entries and appInfo, so each must be
     * serializable at runtime or writing fails with NotSerializableException.
     */
    private List<UserActionProgress> userActionProgress;

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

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

    public String getTaskId() {
        return this.taskId;
    }

    public String getUniqueID() {
        return this.uniqueID;
    }

    public List<UserActionProgress> getUserActionProgress() {
        return this.userActionProgress;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserActionProgress(List<UserActionProgress> userActionProgress) {
        this.userActionProgress = userActionProgress;
    }
}
