package com.huawei.hms.petalspeed.speedtest;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.speedtest.model.SpeedValueBean;

/**
 * Each run sends onValueSample every interval, then ends with one onSpeedSample or onError. The
 * result is null when a run ends early after an error.
 */
public interface LoadCallback {
    /**
     * 速度采样
     *
     * @param speed     the speed value
     * @param totalSize the total transferred size
     * @param result    the detection result
     */
    void onSpeedSample(float speed, long totalSize, SpeedCheckResult result);

    /**
     * 选中测速服务器时回调。
     *
     * @param result 测速使用的服务器
     */
    void onServerSelected(SpeedTestServer result);

    /**
     * 速度数值的采样，回调测速值
     *
     * @param speedValue 速度值 bean
     * @param totalSize  总传输大小
     */
    void onValueSample(@NonNull SpeedValueBean speedValue, long totalSize);

    /**
     * 异常时的回调
     *
     * @param e 回调的exception
     */
    void onError(Exception e);
}
