package com.huawei.hvi.ability.component.init;

/*
 * Stand-in for the video foundation SDK (LogConfig), which no registry serves: only the members that this
 * app calls.
 */

public class LogConfig {
    private String logTag;
    private int processIndex;
    private boolean enable;
    private int logLevel;
    private com.huawei.hvi.ability.component.init.LogSizeConfig runtimeLogSize;
    private com.huawei.hvi.ability.component.init.LogSizeConfig crashLogSize;
    private com.huawei.hvi.ability.component.log.FileHandlerCallback callback;
    private boolean writeLogWithBlockingQueue;
    private com.huawei.hvi.ability.component.init.LogSizeConfig thirdLogSize;

    public static com.huawei.hvi.ability.component.init.LogConfig build() {
        com.huawei.hvi.ability.component.init.LogConfig config = new com.huawei.hvi.ability.component.init.LogConfig();
        config.runtimeLogSize = LogSizeConfig.build();
        config.crashLogSize = LogSizeConfig.build();
        config.thirdLogSize = LogSizeConfig.build();
        return config;
    }

    public void setLogTag(String p0) {
        this.logTag = p0;
    }

    public int getProcessIndex() {
        return processIndex;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getlogPath() {
        return null;
    }

    public String getLogTag() {
        return logTag;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getRuntimeLogSize() {
        return runtimeLogSize;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getCrashLogSize() {
        return crashLogSize;
    }

    public com.huawei.hvi.ability.component.log.FileHandlerCallback getCallback() {
        return callback;
    }

    public boolean isWriteLogWithBlockingQueue() {
        return writeLogWithBlockingQueue;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getThirdLogSize() {
        return thirdLogSize;
    }
}
