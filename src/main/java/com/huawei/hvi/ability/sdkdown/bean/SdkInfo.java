package com.huawei.hvi.ability.sdkdown.bean;

/**
 * A downloadable SDK package as the configuration server describes it and the local cache keeps
 * it (as JSON): its config id and version, where it downloads from, its size and signature, the
 * check interval in days, and where it was saved.
 */
public class SdkInfo {
    private String configId;
    private int version;
    private String fileName;
    private String filePath;
    private int interval;
    private String sdkDownloadUrl;
    private long sdkFileSize;
    private String signature;
    private boolean downloadJson;

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getSdkDownloadUrl() {
        return sdkDownloadUrl;
    }

    public void setSdkDownloadUrl(String sdkDownloadUrl) {
        this.sdkDownloadUrl = sdkDownloadUrl;
    }

    public long getSdkFileSize() {
        return sdkFileSize;
    }

    public void setSdkFileSize(long sdkFileSize) {
        this.sdkFileSize = sdkFileSize;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isDownloadJson() {
        return downloadJson;
    }

    public void setDownloadJson(boolean downloadJson) {
        this.downloadJson = downloadJson;
    }
}
