/*
 * Carries the full detail of one crowd-test task: display text and images, links, time windows,
 * task and recruit status, share and launch data, the app under test plus extra apps, log
 * collection settings and the user's own progress. It nests AppInfo for apps, AppLogExtension for
 * log settings and UserCrowdTestTaskStatus, which itself holds a UserRewardInfo, so one instance
 * forms a small tree of objects. The accessors store and return references without copying or
 * checking. Times and statuses stay strings, so any parsing or comparison of them happens in
 * callers.
 */
package com.huawei.mycenter.networkapikit.bean.crowdtest;

import java.util.List;

public class CrowdTestTaskDetailInfo {
    public static final int SIMPLE_TASK = 1;

    /**
     * 任务ID.
     */
    private String taskID;

    /**
     * 任务标题.
     */
    private String title;

    /**
     * 任务副标题.
     */
    private String subTitle;

    /**
     * 任务描述.
     */
    private String taskDesc;

    /**
     * 任务列表图片.
     */
    private String taskListImg;

    /**
     * 任务封面图片.
     */
    private String taskCoverImg;

    /**
     * 任务详情页面链接.
     */
    private String detailLink;

    /**
     * 任务是否有奖励.
     */
    private int hasReward;

    /**
     * hms拉起应用的kit,动作,自定义参数.
     */
    private String intentInfo;

    /**
     * 任务开始时间.
     */
    private String beginTime;

    /**
     * 任务结束时间.
     */
    private String expireTime;

    /**
     * 招募结束时间.
     */
    private String recruitEndTime;

    /**
     * 任务状态.
     */
    private String taskStatus;

    /**
     * 招募状态.
     */
    private String recruitStatus;

    /**
     * 任务分享.
     */
    private String shareInfo;

    /**
     * 测试应用.
     */
    private AppInfo testAppInfo;

    /**
     * 额外应用.
     */
    private List<AppInfo> extralApps;

    /**
     * 任务说明.
     */
    private String taskIntro;

    /**
     * 奖励说明.
     */
    private String rewardDesc;

    /**
     * 任务日志路径.
     */
    private String logPath;

    /**
     * 日志扩展.
     */
    private AppLogExtension appLogExtension;

    /**
     * 收集任务日志.
     */
    private int collectLog;

    /**
     * 任务执行动作.
     */
    private int taskType;

    /**
     * 用户任务状态.
     */
    private UserCrowdTestTaskStatus userExecStatus;

    public AppLogExtension getAppLogExtension() {
        return appLogExtension;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * collectLog and the other int fields default to 0, so an unset value cannot be told apart
     * from an explicit 0.
     */
    public int getCollectLog() {
        return collectLog;
    }

    public String getDetailLink() {
        return detailLink;
    }

    /**
     * Times come back as the strings that were stored, and no format is enforced, so ordering
     * tasks by these strings depends on the layout the strings use.
     */
    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * object's state; it is null until it is set.
     */
    public List<AppInfo> getExtralApps() {
        return extralApps;
    }

    public int getHasReward() {
        return hasReward;
    }

    /**
     * Returns the launch data as one raw string; splitting it into kit, action and custom
     * parameters is left to the caller.
     */
    public String getIntentInfo() {
        return intentInfo;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getRecruitEndTime() {
        return recruitEndTime;
    }

    public String getRecruitStatus() {
        return recruitStatus;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskCoverImg() {
        return taskCoverImg;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskIntro() {
        return taskIntro;
    }

    public String getTaskListImg() {
        return taskListImg;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Returns null when no test app was set, so callers that read into it need a null check.
     */
    public AppInfo getTestAppInfo() {
        return testAppInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the nested user status, or null when none was set; its reward info is a further
     * nested object that may also be null.
     */
    public UserCrowdTestTaskStatus getUserExecStatus() {
        return userExecStatus;
    }

    public void setAppLogExtension(AppLogExtension appLogExtension) {
        this.appLogExtension = appLogExtension;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Accepts any int, because no range check is done here.
     */
    public void setCollectLog(int collectLog) {
        this.collectLog = collectLog;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list show through this
     * object.
     */
    public void setExtralApps(List<AppInfo> extralApps) {
        this.extralApps = extralApps;
    }

    public void setHasReward(int hasReward) {
        this.hasReward = hasReward;
    }

    public void setIntentInfo(String intentInfo) {
        this.intentInfo = intentInfo;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setRecruitEndTime(String recruitEndTime) {
        this.recruitEndTime = recruitEndTime;
    }

    public void setRecruitStatus(String recruitStatus) {
        this.recruitStatus = recruitStatus;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskCoverImg(String taskCoverImg) {
        this.taskCoverImg = taskCoverImg;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskIntro(String taskIntro) {
        this.taskIntro = taskIntro;
    }

    public void setTaskListImg(String taskListImg) {
        this.taskListImg = taskListImg;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Stores the reference as given; nothing here stops the same AppInfo from also sitting in the
     * extra apps list.
     */
    public void setTestAppInfo(AppInfo testAppInfo) {
        this.testAppInfo = testAppInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserExecStatus(UserCrowdTestTaskStatus userExecStatus) {
        this.userExecStatus = userExecStatus;
    }

    /**
     * Builds a debug string that walks the nested objects through their own toString, so the
     * output includes the test app, every extra app and the user status with its reward.
     * appLogExtension and collectLog are not part of it.
     */
    @Override
    public String toString() {
        return "CrowdTestTaskDetailInfo{" +
            "taskID='" + taskID +
            "', title='" + title +
            "', subTitle='" + subTitle +
            "', taskDesc='" + taskDesc +
            "', taskListImg='" + taskListImg +
            "', taskCoverImg='" + taskCoverImg +
            "', detailLink='" + detailLink +
            "', hasReward=" + hasReward +
            ", intentInfo='" + intentInfo +
            "', beginTime='" + beginTime +
            "', expireTime='" + expireTime +
            "', recruitEndTime='" + recruitEndTime +
            "', taskStatus='" + taskStatus +
            "', recruitStatus='" + recruitStatus +
            "', shareInfo='" + shareInfo +
            "', testAppInfo=" + testAppInfo +
            ", extralApps=" + extralApps +
            ", taskIntro='" + taskIntro +
            "', rewardDesc='" + rewardDesc +
            "', logPath='" + logPath +
            "', userExecStatus=" + userExecStatus +
            "', taskType=" + taskType +
            '}';
    }
}
