package com.huawei.hms.network.speedtest.common.ui.permissions;

/**
 * 权限申请拦截器
 */
public interface PermmissionInterceptor {
    /**
     * 是否拦截权限申请
     *
     * @return true  不申请权限
     */
    boolean shouldInterceptRequest();
}
