/*
 * Groups the media of one video: an original video file, a preview video file and a preview image,
 * each with a plain getter and setter. Any of the three stays null until it is set.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

public class Video implements Serializable {
    /**
     * Serialization version stamp; keep it unchanged so instances stored earlier still read back.
     */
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
