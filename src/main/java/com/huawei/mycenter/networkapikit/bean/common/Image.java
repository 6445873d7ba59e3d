/*
 * Groups an image's original, preview and thumbnail ImageFile entries with a free-form extraInfo
 * string, and derives a single thumbnail URL from the first thumbnail entry.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;
import java.util.List;

public class Image implements Serializable {

    private static final long serialVersionUID = -8762645073464047503L;

    private String extraInfo;

    private ImageFile originalImageFile;

    private ImageFile previewImageFile;

    /**
     * Thumbnail order matters: only index 0 feeds getThumbImageUrl.
     */
    private List<ImageFile> thumbImageFiles;

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public ImageFile getOriginalImageFile() {
        return this.originalImageFile;
    }

    public ImageFile getPreviewImageFile() {
        return this.previewImageFile;
    }

    public List<ImageFile> getThumbImageFiles() {
        return this.thumbImageFiles;
    }

    /**
     * Returns the first thumbnail's downloadURL, or null when the list is null, empty or starts
     * with a null entry; later entries are never consulted, so a list of [null, b] yields null
     * rather than b's URL.
     */
    public String getThumbImageUrl() {
        if (this.thumbImageFiles != null && this.thumbImageFiles.size() > 0) {
            ImageFile file = this.thumbImageFiles.get(0);
            if (file != null) {
                return file.getDownloadURL();
            }
        }
        return null;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setOriginalImageFile(ImageFile originalImageFile) {
        this.originalImageFile = originalImageFile;
    }

    public void setPreviewImageFile(ImageFile previewImageFile) {
        this.previewImageFile = previewImageFile;
    }

    public void setThumbImageFiles(List<ImageFile> thumbImageFiles) {
        this.thumbImageFiles = thumbImageFiles;
    }
}
