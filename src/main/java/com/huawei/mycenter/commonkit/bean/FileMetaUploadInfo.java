/*
 * Holds the state of one file upload. The file item and its meta info are passed in at
 * construction. The local path, fetched upload info, task id, progress and success flag are filled
 * in later through setters. The two derived getters read through to the wrapped objects and return
 * null when that object is absent.
 */
package com.huawei.mycenter.commonkit.bean;

public class FileMetaUploadInfo {

    /**
     * 需要上传的文件信息
     */
    private FileItem fileInfo;

    /**
     * 上传的文件完整路径
     */
    private String localUrl;

    /**
     * 文件 meta 信息
     */
    private FileMetaInfo metaInfo;

    /**
     * 获取的上传信息
     */
    private FileUploadInfo uploadInfo;

    /**
     * 上传任务 id
     */
    private long uploadTaskId;

    /**
     * 上传进度
     */
    private int uploadProgress;

    /**
     * 上传成功标记
     */
    private boolean uploadSuccess;

    /**
     * Only the file item and meta info are set here. localUrl and uploadInfo start null, the task
     * id and progress start at 0, and the success flag starts false until their setters are
     * called.
     */
    public FileMetaUploadInfo(FileItem fileInfo, FileMetaInfo metaInfo) {
        this.fileInfo = fileInfo;
        this.metaInfo = metaInfo;
    }

    public FileItem getFileInfo() {
        return fileInfo;
    }

    public String getFilePath() {
        return fileInfo == null ? null : fileInfo.getFilePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getMetaFileName() {
        return metaInfo == null ? null : metaInfo.getFileName();
    }

    public FileMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public FileUploadInfo getUploadInfo() {
        return uploadInfo;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public long getUploadTaskId() {
        return uploadTaskId;
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setFileInfo(FileItem fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setMetaInfo(FileMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setUploadInfo(FileUploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public void setUploadTaskId(long uploadTaskId) {
        this.uploadTaskId = uploadTaskId;
    }
}
