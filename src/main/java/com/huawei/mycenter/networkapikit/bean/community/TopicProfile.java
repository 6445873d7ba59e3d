/*
 * Describes one topic: its ID, title and description, icon and image URLs, app and project IDs,
 * scenes, an extensions string, an hc value, an integer status, and creation and update times.
 * Every member is a plain getter or setter, so nulls and any status value pass through unchanged.
 */
package com.huawei.mycenter.networkapikit.bean.community;

public class TopicProfile {
    private String appID;
    /**
     * Both times are Strings that are never parsed here, so sorting by time needs the caller to
     * parse them.
     */
    private String createTime;
    /**
     * Kept as an unparsed String; this class never decodes it.
     */
    private String extensions;
    private String hc;
    private String iconURL;
    private String imageURL;
    private String projectID;
    private String scenes;
    /**
     * No named status values appear in this class. The field is 0 until set.
     */
    private int status; //话题状态
    private String title;
    private String topicID;
    private String updateTime;

    /**
     * Declared apart from the other fields but handled the same way. getDescription here returns
     * null when unset, unlike PublishPostDraft.getDescription, which returns "".
     */
    private String description;

    public String getAppID() {
        return appID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getHc() {
        return hc;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getProjectID() {
        return projectID;
    }

    public String getScenes() {
        return scenes;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicID() {
        return topicID;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
