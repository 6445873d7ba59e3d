/*
 * List-item model for the user's task screen. It holds ids, titles, reward texts, icon and link
 * strings, app details, status, a pending flag and an optional TaskInfo from the network kit. The
 * int constants sit beside the taskType, taskStatus and type fields, but no method here checks a
 * field against them. Getters and setters pass values through unchanged. MyTaskResponse carries a
 * list of these beans.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

public class MyTaskBean {
    /**
     * TASK_CROWD_TEST and STATUS_ONGOING are both 0, the default of an unset int. A bean whose
     * fields were never set therefore matches these two when compared.
     */
    public final static int TASK_CROWD_TEST = 0;
    public final static int TASK_PLAY_MACHINE = 1;
    public final static int STATUS_ONGOING = 0; //任务进行中
    public final static int STATUS_ENDED = 1;   //任务已结束
    /**
     * Only one item-type constant is declared. A type left at 0 matches none of the constants.
     */
    public static final int TYPE_SUB_HEADER = 1; //二级分类

    private String taskID;   //任务id
    /**
     * Reward is kept as a String, unlike the int codes, so no arithmetic is done on it here.
     */
    private String reward;
    private String rewardTitle;
    private String title;
    private int type; //列表项类型
    private String iconURL;
    private int taskType;
    private int appType;
    private String guidFileUrl; //任务指南
    private String h5URL;
    private String packageName;
    /**
     * Defaults to false until set. This bean keeps the pending state as a flag, where
     * CrowdTestTaskInfo keeps an int status.
     */
    private boolean resultsPending;
    private String subTitle; //副标题
    private String desc; //任务描述
    private int taskStatus;
    /**
     * Version code as a String, matching CrowdTestTaskInfo.
     */
    private String appVersionCode;
    /**
     * Optional network-kit task record, null unless set. The bean holds the reference, so changes
     * to that object show through getTaskInfo.
     */
    private TaskInfo taskInfo;
    public int getAppType() {
        return appType;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getGuidFileUrl() {
        return guidFileUrl;
    }

    public String getH5URL() {
        return h5URL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean getResultsPending() {
        return resultsPending;
    }

    public String getReward() { return reward; }

    public String getRewardTitle() { return rewardTitle; }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskID() {
        return taskID;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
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

    public int getType() {
        return type;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGuidFileUrl(String guidFileUrl) {
        this.guidFileUrl = guidFileUrl;
    }

    public void setH5URL(String h5URL) {
        this.h5URL = h5URL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setResultsPending(boolean resultsPending) {
        this.resultsPending = resultsPending;
    }

    public void setReward(String reward) { this.reward = reward; }

    public void setRewardTitle(String rewardTitle) { this.rewardTitle = rewardTitle; }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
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

    public void setType(int type) {
        this.type = type;
    }
}
