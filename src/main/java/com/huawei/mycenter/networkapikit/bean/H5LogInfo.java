/*
 * Describes one log record handed to an H5 page: a tag plus the same message in two forms,
 * proguardMsg and noProguardMsg. All three are plain strings, set and read without any processing.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 向h5提供接口时返回的log信息格式
 *
 */
public class H5LogInfo {
    /**
     * 进行了混淆的信息
     */
    private String proguardMsg;

    /**
     * 没有进行混淆的信息
     */
    private String noProguardMsg;

    /**
     * log标签信息
     */
    private String tag;

    /**
     * Returns null until setNoProguardMsg is called.
     */
    public String getNoProguardMsg() {
        return noProguardMsg;
    }

    public String getProguardMsg() {
        return proguardMsg;
    }

    public String getTag() {
        return tag;
    }

    public void setNoProguardMsg(String noProguardMsg) {
        this.noProguardMsg = noProguardMsg;
    }

    public void setProguardMsg(String proguardMsg) {
        this.proguardMsg = proguardMsg;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
