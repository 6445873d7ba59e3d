/*
 * Mutable holder for one experience record: an int experience amount plus string fields for the
 * task and unique IDs, title, subtitle, icon and H5 URLs, and a finish time. Each field has a
 * plain getter and setter that stores or returns the value as given, with no validation or
 * conversion.
 */
package com.huawei.mycenter.networkapikit.bean.task;

public class UserExpInfo {
    /**
     * Primitive int, so it reads 0 until set, while every string field reads null until set; the
     * finish time stays a string and is never parsed into a date here.
     */
    private int experience;
    private String finishTime;
    private String h5URL;
    private String iconUrl;
    private String subTitle;
    private String taskID;
    private String title;
    private String uniqueID;

    public int getExperience() {
        return this.experience;
    }

    public String getFinishTime() {
        return this.finishTime;
    }

    public String getH5URL() {
        return this.h5URL;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUniqueID() {
        return this.uniqueID;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setH5URL(String h5URL) {
        this.h5URL = h5URL;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
