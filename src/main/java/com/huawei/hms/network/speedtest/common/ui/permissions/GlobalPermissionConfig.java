/*
 * Process-wide holder for an optional permission interceptor, created on the first getInstance()
 * with double-checked locking on a volatile field. PermissionAspect reads the interceptor on each
 * request, and a null interceptor means no interception.
 */
package com.huawei.hms.network.speedtest.common.ui.permissions;

/**
 * 全局权限配置
 */

public class GlobalPermissionConfig {
    public static volatile GlobalPermissionConfig instance;

    public PermmissionInterceptor interceptor;

    public static GlobalPermissionConfig getInstance() {
        if (instance == null) {
            synchronized (GlobalPermissionConfig.class) {
                if (instance == null) {
                    instance = new GlobalPermissionConfig();
                }
            }
        }
        return instance;
    }

    public PermmissionInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(PermmissionInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
