package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;

/**
 * 视频文件.
 */
public class VideoFile implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 视频下载地址. */
    private String downloadURL;

    /** 视频文件ID. */
    private String fileID;

    /** 视频文件名. */
    private String fileName;

    /** 视频文件大小. */
    private String fileSize;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
