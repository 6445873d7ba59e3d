package com.huawei.wisevideo.entity;

/**
 * Start-up settings of the player SDK: logging and whether the engine is loaded dynamically.
 */
public class InitParam {
    private int logLevel;
    private String logPath;
    private int logFileNum;
    private int logFileSize;
    private boolean dynamicLoad;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public int getLogFileNum() {
        return logFileNum;
    }

    public void setLogFileNum(int logFileNum) {
        this.logFileNum = logFileNum;
    }

    public int getLogFileSize() {
        return logFileSize;
    }

    public void setLogFileSize(int logFileSize) {
        this.logFileSize = logFileSize;
    }

    public boolean isDynamicLoad() {
        return dynamicLoad;
    }

    public void setDynamicLoad(boolean dynamicLoad) {
        this.dynamicLoad = dynamicLoad;
    }
}
