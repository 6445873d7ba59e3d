/*
 * Carries one feedback submission: the text summary and description, the local file records in
 * FileItemInfo, the id lists for uploaded images and videos, and a single log id. Setters store
 * the given references as they are, so a list handed in stays shared with the caller and later
 * edits to it show through the getters.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

import java.util.List;

public class FeedbackSubmitInfo {
    /**
     * 待上传的反馈问题摘要.
     */
    private String fbAbstract;

    /**
     * 待上传的反馈问题描述.
     */
    private String fbDesc;

    /**
     * 所有的文件.
     */
    private FileItemInfo fileItemInfo;

    /**
     * 待上传反馈问题的图片的id集合.
     */
    private List<String> uploadFbImg;

    /**
     * 反馈问题的日志的id.
     */
    private String uploadFbLog;

    /**
     * 待上传的视频
     */
    private List<String> uploadFbVideo;

    public String getFbAbstract() {
        return fbAbstract;
    }

    public String getFbDesc() {
        return fbDesc;
    }

    public FileItemInfo getFileItemInfo() {
        return fileItemInfo;
    }

    public List<String> getUploadFbImg() {
        return uploadFbImg;
    }

    public String getUploadFbLog() {
        return uploadFbLog;
    }

    public List<String> getUploadFbVideo() {
        return uploadFbVideo;
    }

    public void setFbAbstract(String fbAbstract) {
        this.fbAbstract = fbAbstract;
    }

    public void setFbDesc(String fbDesc) {
        this.fbDesc = fbDesc;
    }

    public void setFileItemInfo(FileItemInfo fileItemInfo) {
        this.fileItemInfo = fileItemInfo;
    }

    /**
     * There is no null or empty check, so a null list stays null and readers must handle both null
     * and empty.
     */
    public void setUploadFbImg(List<String> uploadFbImg) {
        this.uploadFbImg = uploadFbImg;
    }

    public void setUploadFbLog(String uploadFbLog) {
        this.uploadFbLog = uploadFbLog;
    }

    public void setUploadFbVideo(List<String> uploadFbVideo) {
        this.uploadFbVideo = uploadFbVideo;
    }
}
