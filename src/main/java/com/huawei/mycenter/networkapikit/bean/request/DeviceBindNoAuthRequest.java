/*
 * Same device-bind request as DeviceBindRequest, but reports needing no authentication.
 */
package com.huawei.mycenter.networkapikit.bean.request;

/**
 * 设备绑定的无鉴权请求参数
 */
public class DeviceBindNoAuthRequest extends DeviceBindRequest {
    @Override
    public boolean needAuth() {
        return false;
    }
}
