/*
 * Request carrying six device identity strings, each read and written through a plain getter and
 * setter pair. Its cache key lists all six fields in declaration order, so two requests share a
 * key only when every field prints the same.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class IsGrowthValueAvailableRequest extends BaseRequest {
    /**
     * All six fields stay null until their setters run, and no setter checks or trims its value.
     */
    private String emmcId;
    private String deviceType;
    private String sn;
    private String deviceId1;
    private String deviceId2;
    private String terminalType;

    /**
     * Each value is wrapped in single quotes and an unset one prints as null, so emmcId "e1" with
     * nothing else set gives IsGrowthValueAvailableRequest{emmcId='e1', deviceType='null', ...}.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return "IsGrowthValueAvailableRequest{" +
                "emmcId='" + emmcId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", sn='" + sn + '\'' +
                ", deviceId1='" + deviceId1 + '\'' +
                ", deviceId2='" + deviceId2 + '\'' +
                ", terminalType='" + terminalType + '\'' +
                '}';
    }

    public String getDeviceId1() {
        return deviceId1;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmmcId() {
        return emmcId;
    }

    public String getSn() {
        return sn;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setDeviceId1(String deviceId1) {
        this.deviceId1 = deviceId1;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmmcId(String emmcId) {
        this.emmcId = emmcId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
