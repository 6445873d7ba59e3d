/*
 * Holds one entry of the user's feedback list: ids, abstract and description texts, task and app
 * details, time strings, a type code and the thread's latest message as a nested
 * MyFeedBackLastMsg. MyFeedBackResponse carries a list of these. Every field has a getter and
 * setter that pass the value through unchanged with no checks. Unset references read as null and
 * unset ints as 0.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class MyFeedbackInfo {
    /**
     * Values for type. Because 0 is also the default of an unset int, an entry whose type was
     * never set reads as DEFAULT_TYPE.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int HARMONY_TYPE = 1;
    private String feedBackID;
    private String fbAbstract;
    private String fbDesc;
    /**
     * Raw task status int with no constants defined for it here.
     */
    private int taskStatus;
    private String taskID;
    private int type;
    /**
     * Nested latest message, null until set. Its own feedBackID is separate from this class's
     * field, and nothing keeps the two in step.
     */
    private MyFeedBackLastMsg lastMsg;
    private String appName;
    private String appIcon;
    /**
     * Kept as the strings supplied. Nothing here parses createTime and updateTime or checks their
     * order.
     */
    private String createTime;
    private String updateTime;
    private String taskName;
    private String taskListImg;
    private String appVersion;
    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFbAbstract() {
        return fbAbstract;
    }

    public String getFbDesc() {
        return fbDesc;
    }

    public String getFeedBackID() {
        return feedBackID;
    }

    public MyFeedBackLastMsg getLastMsg() {
        return lastMsg;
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

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFbAbstract(String fbAbstract) {
        this.fbAbstract = fbAbstract;
    }

    public void setFbDesc(String fbDesc) {
        this.fbDesc = fbDesc;
    }

    public void setFeedBackID(String feedBackID) {
        this.feedBackID = feedBackID;
    }

    public void setLastMsg(MyFeedBackLastMsg lastMsg) {
        this.lastMsg = lastMsg;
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

    /**
     * Accepts any int, not only DEFAULT_TYPE or HARMONY_TYPE.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
