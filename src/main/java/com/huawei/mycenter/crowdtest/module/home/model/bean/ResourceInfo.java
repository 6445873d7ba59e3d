/*
 * Holds one column item's display data: a cover, three picture fields or a video, titles, reward
 * text, task identifiers and status, and an optional AppInfo. SquareResource.getResourceInfo
 * builds it by parsing its columnInfo JSON string with JsonUtil. Every field is a plain get/set
 * pair with no validation, so unset strings and objects read as null.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * 资源位返回的应用信息
 */
public class ResourceInfo {
    /**
     * The STYLE_ constants span 0 to 3. style is an int that defaults to 0, so an instance whose
     * style was never set compares equal to STYLE_PIC_ONE.
     */
    public static final int STYLE_PIC_ONE = 0;
    public static final int STYLE_PIC_TWO = 1;
    public static final int STYLE_PIC_THREE = 2;
    public static final int STYLE_VIDEO = 3;
    /**
     * relatedType also defaults to 0, so an instance with no relatedType set compares equal to
     * RELATED_TYPE_APP_INFO.
     */
    public static final int RELATED_TYPE_APP_INFO = 0;

    private String coverImg;
    private int style;
    private String packageName;
    private String title;
    private String subTitle;
    private String appVersionCode;
    private String pic1;
    private String pic2;
    private String pic3;
    /**
     * rewardName and rewardType are flat strings here, whereas TaskInfo holds the same pair inside
     * its nested TaskReward.
     */
    private String rewardName;
    private String rewardType;
    private String video;
    /**
     * endTime is kept as a raw String, with no parsing or format check in this class.
     */
    private String endTime;
    private int appType;
    /**
     * taskType starts at -1, so an unset task type can be told apart from 0. appType, taskSubFlag
     * and userStatus have no such marker and read 0 when unset.
     */
    private int taskType = -1;
    private int taskSubFlag;
    private String taskID;
    private String taskIcon;
    private String relatedID;
    private int relatedType;
    private int userStatus;
    /**
     * The only nested object in this class; it stays null unless something sets it.
     */
    private AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * 获取应用类型
     *
     * @return 应用类型
     */
    public int getAppType() {
        return appType;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getRelatedID() {
        return relatedID;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getStyle() {
        return style;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public int getTaskSubFlag() {
        return taskSubFlag;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getVideo() {
        return video;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setRelatedID(String relatedID) {
        this.relatedID = relatedID;
    }

    public void setRelatedType(int relatedType) {
        this.relatedType = relatedType;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskSubFlag(int taskSubFlag) {
        this.taskSubFlag = taskSubFlag;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
