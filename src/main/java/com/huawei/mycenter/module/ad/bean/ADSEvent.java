/*
 * Describes one notification from the ad module: what happened as a Type code, a result code from
 * Status, download progress, and the ad place, app and ad info it concerns. Fields are plain
 * values set one by one through setters.
 */
package com.huawei.mycenter.module.ad.bean;

/**
 * 广告模块通知事件
 */
public class ADSEvent {
    /**
     * Event codes stored in eventType. The field starts at 0, which matches none of these until
     * setEventType is called.
     */
    public static class Type {
        /**
         * 加载事件
         */
        public static final int LOAD = 0x1;
        /**
         * 下载事件
         */
        public static final int DOWNLOAD = 0x2;
        /**
         * 更新下载进度
         */
        public static final int UPDATE_PROGRESS = 0x3;
    }

    /**
     * Result codes stored in errorCode: 0 for success, the 100s for callback and ad data problems,
     * and the 200s for environment checks that block the ad (region, guest mode, child mode).
     * Because errorCode starts at 0, an event reads as successful until a code is set.
     */
    public static class Status {
        /**
         * 返回成功
         */
        public static final int STATUS_SUCCESS = 0;
        /**
         * 返回错误
         */
        public static final int STATUS_CALLBACK_ERROR = 100;
        /**
         * 广告无效
         */
        public static final int STATUS_AD_INVALIDED = 101;
        /**
         * 广告appInfo为空
         */
        public static final int STATUS_APP_INFO_EMPTY = 102;
        /**
         * 系统没设置在中国
         */
        public static final int STATUS_VERIFY_SYSTEM_NOT_CHINA = 201;
        /**
         * 游客模式
         */
        public static final int STATUS_VERIFY_GUEST_MODE = 202;
        /**
         * 服务不在中国
         */
        public static final int STATUS_VERIFY_SERVICE_NOT_CHINA = 203;
        /**
         * 儿童模式
         */
        public static final int STATUS_VERIFY_CHILD_MODE = 204;
    }

    /**
     * 事件类型
     */
    private int eventType;
    /**
     * 返回码
     */
    private int errorCode;
    /**
     * 下载进度
     */
    private int progress = -1;
    /**
     * 广告PlaceId
     */
    private String adPlaceId;
    /**
     * AppId
     */
    private String appId;
    /**
     * AppStatus
     */
    private String appStatus;
    /**
     * wapp 参数
     */
    private String wapp;
    /**
     * 广告信息
     */
    private AdInfo adInfo;

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * Returns -1, the field's initial value, until setProgress is called, so an unset progress
     * differs from 0.
     */
    public int getProgress() {
        return progress;
    }

    public String getWapp() {
        return wapp;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setWapp(String wapp) {
        this.wapp = wapp;
    }
}
