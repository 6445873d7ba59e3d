package com.huawei.hms.network.speedtest.common.ui.permissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需要权限注解定义
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequirePermission {
    /**
     * 权限标志
     *
     * @return 权限字串组
     */
    String[] value();

    /**
     * 权限请求code在处理多权限请求时区分回调的应用场景
     *
     * @return int 请求code
     */
    int requestCode();

    /**
     * 和用户确认后的结果进行区分还是直接回调，false为授权状态则立即回调，true为用户授权才回调
     *
     * @return 是否区分用户授权
     */
    boolean diffWithUserGrant() default false;

    /**
     * 是否必须获取权限，即会不会有替代方案
     *
     * @return 是否必须处理该权限
     */
    boolean isNecessary() default true;
}
