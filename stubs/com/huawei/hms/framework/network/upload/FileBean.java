package com.huawei.hms.framework.network.upload;

/*
 * Stand-in for the HMS upload kit (FileBean), which no registry serves: only the members that this app calls.
 */
public class FileBean {
    private int uploadLength;
    private long starPosition;
    private String filePath;

    public void setUploadLength(int p0) {
        this.uploadLength = p0;
    }

    public void setStarPosition(long p0) {
        this.starPosition = p0;
    }

    public void setFilePath(String p0) {
        this.filePath = p0;
    }

    public void setStarPosition(int p0) {
    }
}
