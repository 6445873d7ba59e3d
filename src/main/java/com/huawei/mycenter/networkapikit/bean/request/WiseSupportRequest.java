/*
 * A request holding an appeal ID, a serial number, two device IDs and a device type. Each field is
 * set through its own setter with no validation, and the cache key is built from these five
 * fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

public class WiseSupportRequest extends BaseRequest {
    private String appealID;

    /**
     * The annotation gives this field the remote name "SN" while the Java name stays lowercase.
     */
    @RemoteFieldName(name = "SN")
    private String sn;

    private String deviceId1;

    private String deviceId2;

    private int deviceType;

    public void setAppealID(String appealID) {
        this.appealID = appealID;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDeviceId1(String deviceId1) {
        this.deviceId1 = deviceId1;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppealID() {
        return appealID;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceId1() {
        return deviceId1;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * This key starts from an empty string rather than super.generateCacheKey(), so two requests
     * with equal fields share a key whatever the base state. deviceType is quoted like the
     * strings, e.g. deviceType='2'.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "WiseSupportRequest{" + "appealID='" + appealID + '\'' + ", sn='" + sn + '\'' + ", deviceId1='" + deviceId1 + '\'' + ", deviceId2='" + deviceId2 + '\'' + ", deviceType='" + deviceType + '\'' + '}';
    }
}
