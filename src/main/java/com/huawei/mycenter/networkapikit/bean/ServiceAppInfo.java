/*
 * Carries an app's package name and signature as returned by the server, with plain accessors.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

/**
 * 服务端返回的APP信息
 */
public class ServiceAppInfo {
    /**
     * 应用包名
     */
    private String packageName;

    /**
     * 应用SHA256签名
     */
    private String sign;

    public String getPackageName() {
        return packageName;
    }

    /**
     * The getter and the setter carry the same RemoteFieldName, which keeps the read and write
     * sides consistent.
     */
    @RemoteFieldName(name = "SHA256")
    public String getSign() {
        return sign;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @RemoteFieldName(name = "SHA256")
    public void setSign(String sign) {
        this.sign = sign;
    }
}
