/*
 * Groups the media of one post video as three references: the original video file, a preview image
 * and a preview video. Getters and setters pass the references through unchanged, and each is null
 * until set. ImageFile and VideoFile must be serializable for a Video to serialize.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

/**
 * 贴子中心视频实体类
 */

public class Video implements Serializable {
    private static final long serialVersionUID = 6548683834233231651L;
    private VideoFile originalVideoFile;

    private ImageFile previewImageFile;

    private VideoFile previewVideoFile;

    public VideoFile getOriginalVideoFile() {
        return originalVideoFile;
    }

    public ImageFile getPreviewImageFile() {
        return previewImageFile;
    }

    public VideoFile getPreviewVideoFile() {
        return previewVideoFile;
    }

    public void setOriginalVideoFile(VideoFile originalVideoFile) {
        this.originalVideoFile = originalVideoFile;
    }

    public void setPreviewImageFile(ImageFile previewImageFile) {
        this.previewImageFile = previewImageFile;
    }

    public void setPreviewVideoFile(VideoFile previewVideoFile) {
        this.previewVideoFile = previewVideoFile;
    }
}
