package com.huawei.mycenter.common.bean;

/**
 * Mapping from a URI host to an app package name
 */
public class UriHostMappingBean {
    private String host;
    private String packageName;

    public String getHost() {
        return host;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
