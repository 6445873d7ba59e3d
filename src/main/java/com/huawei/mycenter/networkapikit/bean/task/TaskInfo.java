/*
 * Item in a task list, filled from a server response or built by RewardListResponse from reward
 * entries. Several fields carry a different remote name in a RemoteFieldName annotation, such as
 * taskID for taskId and iconURL for iconUrl. Two methods hold logic: getH5Url appends the uniqueID
 * parameter once and stores the result back, and isEnable checks status against TaskConstant.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import android.text.TextUtils;

import com.huawei.mycenter.servicekit.bean.AppInfo;

import unnamed.RemoteFieldName;
import unnamed.UrlUtils;

public class TaskInfo {
    /**
     * Same value as TaskListRequest.TASK_CLASS_DAILY; compare with taskClass.
     */
    public static final int TASK_CLASS_DAILY = 2;
    /**
     * Value of isShortterm for short-term tasks.
     */
    public static final int TASK_IS_SHORTTERM = 2;

    /**
     * Possible values of taskAchieveType.
     */
    public static final int TASK_ACHIEVE_TYPE_OUTSIDE_CONTROL = 1;
    public static final int TASK_ACHIEVE_TYPE_SELF_CONTROL = 2;
    public static final int TASK_ACHIEVE_TYPE_GUIDE_CONTROL = 3;

    private AppInfo appInfo;
    @RemoteFieldName(name = "taskID")
    private String taskId;
    @RemoteFieldName(name = "taskTypeID")
    private String taskTypeId;
    private String mainTitle;
    private String subtitle;
    @RemoteFieldName(name = "iconURL")
    private String iconUrl;
    private String fullTitle;
    @RemoteFieldName(name = "imgURL")
    private String imgUrl;
    @RemoteFieldName(name = "h5URL")
    private String h5Url;
    private String descriptionText;
    private String expireTime;
    /**
     * Holds a TaskConstant status code; defaults to 0, which isEnable counts as enabled.
     */
    private int status;
    private String guidFileUrl;
    private int experience;
    private int growthValue;
    private int luckyDraw;
    private int displaySequence;
    private int point;
    private int petal;
    private String cpID;
    private String serviceName;
    private int isPointsRunOut;
    private int needReceive;
    private int needReceiveAward;
    private int isReview;
    private String activeTime;
    /**
     * First source for the uniqueID URL parameter; the task status's unique ID is the fallback.
     */
    private String uniqueID;
    private String rewardDesc;
    /**
     * Also a fallback source of the unique ID for getH5Url.
     */
    private UserTaskStatus userTaskStatus;
    /**
     * Set to true by RewardListResponse only for experience entries.
     */
    private boolean isCrowdTask;
    private int isShortterm;
    /**
     * 任务大类，判断该任务是否每日任务
     */
    private int taskClass;

    private int taskAchieveType;

    private String businessEntity;

    public TaskInfo() {
    }

    public String getActiveTime() {
        return activeTime;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public String getCpID() {
        return cpID;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public int getExperience() {
        return experience;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getGuidFileUrl() {
        return guidFileUrl;
    }

    /**
     * A getter with a side effect: when h5Url is non-empty and does not contain the text uniqueID
     * anywhere, it appends that parameter and writes the result back into the field. If the
     * returned URL contains uniqueID, later calls return it unchanged, so the parameter is added
     * once. A null or empty URL, or one with neither ID source, is returned as it is.
     */
    public String getH5Url() {
        if (!TextUtils.isEmpty(h5Url) && !h5Url.contains("uniqueID")) {
            if (!TextUtils.isEmpty(uniqueID)) {
                // The task's own uniqueID wins; the status's ID is used only when this one is
                // empty.
                h5Url = UrlUtils.addUrlParam(h5Url, "uniqueID", uniqueID);
            } else if (userTaskStatus != null && !TextUtils.isEmpty(userTaskStatus.getUniqueID())) {
                h5Url = UrlUtils.addUrlParam(h5Url, "uniqueID", userTaskStatus.getUniqueID());
            }
        }

        return h5Url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsPointsRunOut() {
        return isPointsRunOut;
    }

    public int getIsReview() {
        return isReview;
    }

    public int getIsShortterm() {
        return isShortterm;
    }

    public int getLuckyDraw() {
        return luckyDraw;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getNeedReceive() {
        return needReceive;
    }

    public int getNeedReceiveAward() {
        return needReceiveAward;
    }

    public int getPetal() {
        return petal;
    }

    public int getPoint() {
        return point;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTaskAchieveType() {
        return taskAchieveType;
    }

    public int getTaskClass() {
        return taskClass;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public UserTaskStatus getUserTaskStatus() {
        return userTaskStatus;
    }

    public boolean isCrowdTask() {
        return isCrowdTask;
    }

    /**
     * 该任务是否可用
     */
    public boolean isEnable() {
        // True only for status 1 or 0; finished (2), over (3), daily (5), ready (10) and all (-1)
        // give false.
        return status == TaskConstant.STATUS_NORMAL || status == TaskConstant.STATUS_SUGGEST;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setCpID(String cpID) {
        this.cpID = cpID;
    }

    /**
     * Setter for isCrowdTask; the name drops the is prefix.
     */
    public void setCrowdTask(boolean crowdTask) {
        isCrowdTask = crowdTask;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setGuidFileUrl(String guidFileUrl) {
        this.guidFileUrl = guidFileUrl;
    }

    /**
     * Replaces any URL that getH5Url already extended; the next getH5Url call appends the
     * parameter again.
     */
    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsPointsRunOut(int isPointsRunOut) {
        this.isPointsRunOut = isPointsRunOut;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public void setIsShortterm(int isShortterm) {
        this.isShortterm = isShortterm;
    }

    public void setLuckyDraw(int luckyDraw) {
        this.luckyDraw = luckyDraw;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setNeedReceive(int needReceive) {
        this.needReceive = needReceive;
    }

    public void setNeedReceiveAward(int needReceiveAward) {
        this.needReceiveAward = needReceiveAward;
    }

    public void setPetal(int petal) {
        this.petal = petal;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaskAchieveType(int taskAchieveType) {
        this.taskAchieveType = taskAchieveType;
    }

    public void setTaskClass(int taskClass) {
        this.taskClass = taskClass;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserTaskStatus(UserTaskStatus userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }
}
