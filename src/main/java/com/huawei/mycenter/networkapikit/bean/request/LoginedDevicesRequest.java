/*
 * Request holding a query type and three device identifiers. The cache key embeds all four fields,
 * and needDataCache is overridden to return true.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 请求登录设备列表
 */
public class LoginedDevicesRequest extends BaseRequest {
    /**
     * 查询登录设备列表
     */
    public static final int QUERY_DEVICE_LIST = 2;
    /**
     * Holds 0 until setQueryType runs; QUERY_DEVICE_LIST is the only type constant this class
     * defines.
     */
    private int queryType;
    private String sn;
    private String deviceId1;
    private String deviceId2;

    /**
     * queryType is printed as a bare number and the strings in quotes, e.g. queryType=2, sn='S1',
     * deviceId1='null', deviceId2='null' when only the type and sn are set.
     */
    @Override
    public @NonNull String generateCacheKey() {
        return "LoginedDevicesRequest{" +
                "queryType=" + queryType +
                ", sn='" + sn + '\'' +
                ", deviceId1='" + deviceId1 + '\'' +
                ", deviceId2='" + deviceId2 + '\'' +
                '}';
    }

    public String getDeviceId1() {
        return deviceId1;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public int getQueryType() {
        return queryType;
    }

    public String getSn() {
        return sn;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setDeviceId1(String deviceId1) {
        this.deviceId1 = deviceId1;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
