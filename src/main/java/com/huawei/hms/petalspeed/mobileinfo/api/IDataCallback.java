package com.huawei.hms.petalspeed.mobileinfo.api;

import androidx.annotation.Nullable;

/**
 * 数据信息回调
 */
public interface IDataCallback<T> {
    /**
     * 根据提供的对象获取相关数据
     *
     * @param result : 数据结果
     */
    void callback(@Nullable T result);
}
