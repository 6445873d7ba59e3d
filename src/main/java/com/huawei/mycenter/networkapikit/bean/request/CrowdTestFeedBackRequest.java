/*
 * Request body that submits crowd-test feedback for a task: a title, a description, lists of image
 * and video entries, a log entry and ROM information. Every field is set through a plain setter
 * and nothing is validated. The cache key concatenates all seven fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

/**
 * 众测反馈-请求体
 */
public class CrowdTestFeedBackRequest extends BaseRequest {
    /**
     * 任务ID
     */
    private String taskID;
    /**
     * 反馈标题
     */
    private String fbAbstract;
    /**
     * 反馈备注
     */
    private String fbDesc;
    /**
     * 图片文件数组
     */
    private List<String> fbImg;
    /**
     * 视频文件数组
     */
    private List<String> fbVideo;
    /**
     * 日志文件
     */
    private String fbLog;
    /**
     * ROM信息
     */
    private String rom;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The lists are rendered with their own toString, so their order and contents shape the
        // key. For example, a list holding a and b gives fbImg=[a, b], and a null list gives
        // fbImg=null.
        return "CrowdTestFeedBackRequest{"
                + "taskID='" + taskID + '\''
                + ", fbAbstract='" + fbAbstract + '\''
                + ", fbDesc='" + fbDesc + '\''
                + ", fbImg=" + fbImg
                + ", fbVideo=" + fbVideo
                + ", fbLog='" + fbLog + '\''
                + ", rom='" + rom + '\''
                + '}';
    }

    public String getFbAbstract() {
        return fbAbstract;
    }

    public String getFbDesc() {
        return fbDesc;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * request.
     */
    public List<String> getFbImg() {
        return fbImg;
    }

    public String getFbLog() {
        return fbLog;
    }

    public List<String> getFbVideo() {
        return fbVideo;
    }

    public String getRom() {
        return rom;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setFbAbstract(String fbAbstract) {
        this.fbAbstract = fbAbstract;
    }

    public void setFbDesc(String fbDesc) {
        this.fbDesc = fbDesc;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request and in its key; the same holds for setFbVideo.
     */
    public void setFbImg(List<String> fbImg) {
        this.fbImg = fbImg;
    }

    public void setFbLog(String fbLog) {
        this.fbLog = fbLog;
    }

    public void setFbVideo(List<String> fbVideo) {
        this.fbVideo = fbVideo;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
