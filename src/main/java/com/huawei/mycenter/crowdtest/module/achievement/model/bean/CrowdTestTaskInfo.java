/*
 * Holds one crowd-test task as a plain mutable bean: identity and titles, app details, int status
 * codes, time strings, a nested TaskReward and a nested UserExecStatus. Every field is private,
 * with a getter and setter that pass the value through unchanged and do no checks or defaulting.
 * Unset strings and nested objects therefore read as null, and unset ints read as 0.
 * MyCrowdTestTaskResponse carries a list of these. The status constants are declared here, but no
 * method of the class uses them.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class CrowdTestTaskInfo {
    /**
     * -2:下线，-3:删除
     */
    public static final int TASK_OFFLINE = -2;
    public static final int TASK_DELETED = -3;

    /**
     * 待结果公示
     */
    public static final int RESULTS_PENDING = 3;
    /**
     * Server-side task id. UserExecStatus also carries a taskID, and nothing keeps the two in
     * step.
     */
    private String taskID;
    private String title;
    /**
     * Raw int codes with no constants defined for them here. A real 0 cannot be told apart from a
     * value that was never set.
     */
    private int taskType;
    private int appType;
    /**
     * The setter accepts any int, negatives included. Nothing in this class checks the value
     * against the constants above.
     */
    private int taskStatus;
    private int recruitStatus;
    /**
     * Null until set. The reward amount inside it is also a String.
     */
    private TaskReward taskReward;
    /**
     * Kept as the string supplied. Nothing here parses it or checks that beginTime comes before
     * endTime.
     */
    private String endTime;
    private String appName;
    private String appIcon;
    private String packageName;
    private String appVersion;
    /**
     * Held as a String rather than a number, so any numeric comparison of versions needs parsing
     * first.
     */
    private String appVersionCode;
    private String beginTime;
    private String estimateRewardTime;
    private String subTitle;
    private String detailLink;
    /**
     * Per-user execution state for this task, which can itself nest a MyRewardInfo. Null until
     * set.
     */
    private UserExecStatus userExecStatus;
    private String taskListImg;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEstimateRewardTime() {
        return estimateRewardTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRecruitStatus() {
        return recruitStatus;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskListImg() {
        return taskListImg;
    }

    public TaskReward getTaskReward() {
        return taskReward;
    }

    public int getTaskStatus() {
        return taskStatus;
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

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEstimateRewardTime(String estimateRewardTime) {
        this.estimateRewardTime = estimateRewardTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRecruitStatus(int recruitStatus) {
        this.recruitStatus = recruitStatus;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskListImg(String taskListImg) {
        this.taskListImg = taskListImg;
    }

    /**
     * Stores the reference itself, so later changes to the passed TaskReward show through
     * getTaskReward.
     */
    public void setTaskReward(TaskReward taskReward) {
        this.taskReward = taskReward;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same as setTaskReward: the stored object is shared with the caller, not copied.
     */
    public void setUserExecStatus(UserExecStatus userExecStatus) {
        this.userExecStatus = userExecStatus;
    }
}
