package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit's FileBean, which no registry serves: the file to send, the byte to
 * start from and how many bytes to send.
 */

public class FileBean {
    private String filePath;

    private long starPosition;

    private long uploadLength;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getStarPosition() {
        return starPosition;
    }

    public void setStarPosition(long starPosition) {
        this.starPosition = starPosition;
    }

    public long getUploadLength() {
        return uploadLength;
    }

    public void setUploadLength(long uploadLength) {
        this.uploadLength = uploadLength;
    }
}
