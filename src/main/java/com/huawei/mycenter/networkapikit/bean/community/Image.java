/*
 * Groups an image's original, preview and thumbnail file records with free-form extra text, and is
 * Java-serializable. Here extraInfo is a plain String, not an ExtraInfo object. getThumbImageUrl
 * is the only method with logic: it takes the download URL of the first thumbnail entry.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

public class Image implements Serializable {
    private static final long serialVersionUID = -8762645073464047503L;

    /** 原图的详细信息. */
    private ImageFile originalImageFile;

    /** 预览图的详细信息. */
    private ImageFile previewImageFile;

    /** 缩略图的详细信息列表. */
    private List<ImageFile> thumbImageFiles;

    /** 额外信息. */
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public ImageFile getOriginalImageFile() {
        return originalImageFile;
    }

    public ImageFile getPreviewImageFile() {
        return previewImageFile;
    }

    public List<ImageFile> getThumbImageFiles() {
        return thumbImageFiles;
    }

    /**
     * 获取第一张缩略图的url.
     *
     * @return 获取第一张缩略图的url
     */
    public String getThumbImageUrl() {
        // Returns null for a null or empty list, and when the first entry is null even if later
        // entries are set; for example, [null, file] gives null. A non-null first entry can still
        // give null if its download URL is unset.
        if (thumbImageFiles != null && thumbImageFiles.size() > 0) {
            ImageFile imageFile = thumbImageFiles.get(0);
            if (imageFile != null) {
                return imageFile.getDownloadURL();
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
