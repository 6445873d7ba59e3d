/*
 * Describes one stored image file: its download and preview addresses, file ID and name, size and
 * pixel dimensions, all Java-serializable. The name field carries the annotation name fileName
 * rather than its own name, imagFileName.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

import unnamed.RemoteFieldName;

/**
 * 图片文件URL.
 */
public class ImageFile implements Serializable {
    /**
     * Leave this value as is while the fields stay compatible, so serialized copies keep loading.
     */
    private static final long serialVersionUID = -1884301302604193840L;

    /** 图片下载地址. */
    private String downloadURL;

    /** 图片文件ID. */
    private String fileID;

    /** 图片文件大小. */
    private int fileSize;

    /** 图片宽度. */
    private int width;

    /** 图片高度. */
    private int height;

    /** 图片名字. */
    @RemoteFieldName(name = "fileName")
    private String imagFileName;

    /** 预览地址. */
    private String previewUrl;

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getFileID() {
        return fileID;
    }

    /**
     * fileSize, width and height are ints that default to 0, so 0 also appears when a value was
     * never set.
     */
    public int getFileSize() {
        return fileSize;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The accessor keeps the field's spelling, so callers use getImagFileName and setImagFileName.
     */
    public String getImagFileName() {
        return imagFileName;
    }

    public String getPreviewUrl() { return previewUrl; }

    public int getWidth() {
        return width;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImagFileName(String imagFileName) {
        this.imagFileName = imagFileName;
    }

    public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }

    public void setWidth(int width) {
        this.width = width;
    }
}
