package com.huawei.hvi.ability.component.init;

/*
 * Stand-in for the video foundation SDK (LogConfig), which no registry serves: only the members that this
 * app calls.
 */

public class LogConfig {
    private String logTag;
    private Object processIndex;
    private Object enable;
    private int logLevel;
    private com.huawei.hvi.ability.component.init.LogSizeConfig runtimeLogSize;
    private com.huawei.hvi.ability.component.init.LogSizeConfig crashLogSize;
    private Object callback;
    private Object writeLogWithBlockingQueue;
    private com.huawei.hvi.ability.component.init.LogSizeConfig thirdLogSize;

    public static com.huawei.hvi.ability.component.init.LogConfig build() {
        return null;
    }

    public void setLogTag(String p0) {
        this.logTag = p0;
    }

    public Object getProcessIndex() {
        return processIndex;
    }

    public Object isEnable() {
        return enable;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getlogPath() {
        return null;
    }

    public Object getLogTag() {
        return null;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getRuntimeLogSize() {
        return runtimeLogSize;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getCrashLogSize() {
        return crashLogSize;
    }

    public Object getCallback() {
        return callback;
    }

    public Object isWriteLogWithBlockingQueue() {
        return writeLogWithBlockingQueue;
    }

    public com.huawei.hvi.ability.component.init.LogSizeConfig getThirdLogSize() {
        return thirdLogSize;
    }
}
