/*
 * Data holder for the string fields of one config record, set and read only through its accessors.
 * JsonBean supplies the map that holds any extra fields.
 */
package com.huawei.wisevideo.sdkdown.bean;

public class CheckConfigInfo extends JsonBean {

    private String ver;

    private String fileId;

    private String downloadUrl;

    private String signature;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getSignature() {
        return signature;
    }

    public String getVer() {
        return ver;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
