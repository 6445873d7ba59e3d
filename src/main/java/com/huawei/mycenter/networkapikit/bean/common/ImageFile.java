/*
 * Describes one stored image file: identifiers, download and preview URLs, and pixel and byte
 * sizes; Image reads its downloadURL to build a thumbnail URL.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

import unnamed.RemoteFieldName;

public class ImageFile implements Serializable {

    private static final long serialVersionUID = -1884301302604193840L;

    private String downloadURL;

    private String fileID;

    /**
     * fileSize, height and width are primitive ints that read as 0 until set, so callers dividing
     * by width or height must guard against 0.
     */
    private int fileSize;

    private int height;

    /**
     * Only this field is annotated: the key fileName maps to imagFileName, and its accessors keep
     * that spelling.
     */
    @RemoteFieldName(name = "fileName")
    private String imagFileName;

    private String previewUrl;

    private int width;

    public String getDownloadURL() {
        return this.downloadURL;
    }

    public String getFileID() {
        return this.fileID;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public int getHeight() {
        return this.height;
    }

    public String getImagFileName() {
        return this.imagFileName;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getWidth() {
        return this.width;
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

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
