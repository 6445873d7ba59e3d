package com.huawei.hms.petalspeed.speedtest;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.model.SpeedValueBean;

/**
 * 测速事件监听器，用于测速过程中的事件通知及结果通知。
 */
public interface SpeedTestListener {
    /**
     * 测速开始时候回调
     */
    void onStart();

    /**
     * 配置就绪回调
     *
     * @param isUsePredictor  是否采用 ai 预测测速
     * @param speedTestConfig 测速配置 bean
     */
    void onConfigReady(boolean isUsePredictor, SpeedTestConfig speedTestConfig);

    /**
     * 执行延迟测试结果
     *
     * @param pingResult ping 测试的结果
     */
    void onPingResult(SpeedResult.PingResult pingResult);

    /**
     * ping 测试完毕时回调
     */
    void onPingDone();

    /**
     * ping 测试错误时回调
     *
     * @param reason 错误原因
     */
    void onPingError(Exception reason);

    /**
     * 当测速服务器已选中时回调
     *
     * @param speedTestEndpoint 选中的服务器
     */
    void onServerSelected(SpeedTestServer speedTestEndpoint);

    /**
     * 下载速度采样回调
     *
     * @param speedInBps 速度
     * @param totalBytes 传输大小
     * @param result     检测结果
     */
    void onDownloadSample(float speedInBps, long totalBytes, SpeedCheckResult result);

    /**
     * 下载的速度采样回调，会回调各时刻的测速值
     *
     * @param speedValue 速度值
     */
    void onDownloadValue(@NonNull SpeedValueBean speedValue);

    /**
     * 下载测试发生错误
     *
     * @param reason 错误原因
     */
    void onDownloadError(Exception reason);

    /**
     * 上传速度采样回调
     *
     * @param speedInBps 速度
     * @param totalBytes 传输大小
     * @param result     检测结果
     */
    void onUploadSample(float speedInBps, long totalBytes, SpeedCheckResult result);

    /**
     * 上传的速度采样回调，会回调各时刻的测速值
     *
     * @param speedValue 速度值
     */
    void onUploadValue(@NonNull SpeedValueBean speedValue);

    /**
     * 上传测试发生错误
     *
     * @param reason 错误原因
     */
    void onUploadError(Exception reason);

    /**
     * 测速完成时回调
     */
    void onFinish();

    /**
     * 暂停测速的回调
     */
    void suspendSpeedTest();
}
