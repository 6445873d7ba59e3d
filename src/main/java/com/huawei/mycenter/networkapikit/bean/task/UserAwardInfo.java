/*
 * One waiting award entry from a reward list response. Several fields carry a different remote
 * name in a RemoteFieldName annotation: growthvalue, iconUrl, taskID and subTitle.
 * RewardListResponse.convert2TaskListResponse copies every field into a TaskInfo, and the IDs and
 * finish time also go into a UserTaskStatus. Apart from that copy, the class is plain getters and
 * setters.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import unnamed.RemoteFieldName;

/**
 * 任务奖励结构
 */
public class UserAwardInfo {
    private int experience;

    /**
     * Copied into the UserTaskStatus built for this award.
     */
    private String finishTime;
    /**
     * Annotated with remote name growthvalue; becomes TaskInfo.growthValue.
     */
    @RemoteFieldName(name = "growthvalue")
    private int growthPoints;
    private String h5URL;
    private int luckyDraw;
    private int petal;
    /**
     * Annotated with remote name iconUrl; becomes TaskInfo.iconUrl.
     */
    @RemoteFieldName(name = "iconUrl")
    private String picUrl;
    /**
     * Becomes TaskInfo.point.
     */
    private int points;
    private String rewardDesc;
    /**
     * Annotated with remote name taskID; fills both TaskInfo and UserTaskStatus task IDs.
     */
    @RemoteFieldName(name = "taskID")
    private String taskId;
    private String title;
    /**
     * Goes into both TaskInfo and its status, so getH5Url can append it as the uniqueID parameter.
     */
    private String uniqueID;
    /**
     * Annotated with remote name subTitle; becomes TaskInfo.subtitle.
     */
    @RemoteFieldName(name = "subTitle")
    private String subTxt;

    public int getExperience() {
        return experience;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getGrowthPoints() {
        return growthPoints;
    }

    public String getH5URL() {
        return h5URL;
    }

    public int getLuckyDraw() {
        return luckyDraw;
    }

    public int getPetal() {
        return petal;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPoints() {
        return points;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getSubTxt() {
        return subTxt;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGrowthPoints(int growthPoints) {
        this.growthPoints = growthPoints;
    }

    public void setH5URL(String h5URL) {
        this.h5URL = h5URL;
    }

    public void setLuckyDraw(int luckyDraw) {
        this.luckyDraw = luckyDraw;
    }

    public void setPetal(int petal) {
        this.petal = petal;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setSubTxt(String subTxt) {
        this.subTxt = subTxt;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
