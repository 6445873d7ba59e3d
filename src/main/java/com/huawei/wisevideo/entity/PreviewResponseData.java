package com.huawei.wisevideo.entity;

/**
 * Answer of the play-URL request: the return code, the URLs, the duration and the preview length
 * in milliseconds, and the DRM description when the source is protected.
 */
public class PreviewResponseData {
    private int retCode;
    private String playURLs;
    private int duration;
    private int preview;
    private DrmInfo drmInfo;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getPlayURLs() {
        return playURLs;
    }

    public void setPlayURLs(String playURLs) {
        this.playURLs = playURLs;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public DrmInfo getDrmInfo() {
        return drmInfo;
    }

    public void setDrmInfo(DrmInfo drmInfo) {
        this.drmInfo = drmInfo;
    }

    public boolean isDrmInfo() {
        return drmInfo != null;
    }
}
