package com.huawei.wisevideo.entity;

/**
 * A source to preload: its play parameter (a URL or a request parameter) and the app id that
 * resolves it.
 */
public class CacheInfo {
    private String playParam;
    private String appId;

    public CacheInfo(String playParam, String appId) {
        this.playParam = playParam;
        this.appId = appId;
    }

    public String getPlayParam() {
        return playParam;
    }

    public String getAppId() {
        return appId;
    }
}
