/*
 * Public entry point for traffic statistics. An eagerly created singleton's constructor asks
 * TrafficInfoFactory for the ITrafficInfoManager that suits the API level and stores it in a
 * static field; every instance method then forwards unchanged to that manager. Callers obtain the
 * helper through getInstance and start a measurement. They then read speed and byte counters as
 * strings and register callbacks. Finally they stop either the global measurement or a single one,
 * identified by the id that startCalculateTrafficById returned.
 */
package com.huawei.hvi.ability.util.network;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.hvi.ability.util.TrafficInfo;

/**
 * [流量统计]对外提供流量统计的接口类
 *
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class NetworkTrafficHelper {
    /**
     * Built during class initialization, which runs the constructor and fills trafficInfoManager
     * before any method can be called.
     */
    private static final NetworkTrafficHelper INSTANCE = new NetworkTrafficHelper();

    /**
     * Has no initializer. Static initializers run in declaration order, so an initializer here
     * would run after INSTANCE's constructor and overwrite the manager it set.
     */
    private static ITrafficInfoManager trafficInfoManager;

    @RequiresApi(api = Build.VERSION_CODES.M)
    private NetworkTrafficHelper() {
        initTrafficInfoManager();
    }

    /**
     * 获取实例
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static NetworkTrafficHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化TrafficInfoManager
     *
     */
    private static void initTrafficInfoManager() {
        // The factory returns a singleton for each backend, so running this again points at the
        // same manager.
        trafficInfoManager = TrafficInfoFactory.getTrafficInfoManager();
    }

    public void addTrafficCallback(ITrafficCallback iTrafficCallback) {
        // Callbacks are registered on the shared manager, so they outlive any single measurement
        // until removeTrafficCallback is called.
        trafficInfoManager.addTrafficCallback(iTrafficCallback);
    }

    /**
     * 获取当前网速
     *
     */
    public String getNetSpeed() {
        return trafficInfoManager.getNetSpeed();
    }

    public String getNetSpeedHotSpot() {
        return trafficInfoManager.getNetSpeedHotSpot();
    }

    public String getNetSpeedMobile() {
        return trafficInfoManager.getNetSpeedMobile();
    }

    public String getNetSpeedWifi() {
        return trafficInfoManager.getNetSpeedWifi();
    }

    public String getReceiveBytesHotSpot() {
        return trafficInfoManager.getReceiveBytesHotSpot();
    }

    public String getReceiveBytesTotal() {
        return trafficInfoManager.getReceiveBytesTotal();
    }

    public String getReceiveBytesWifi() {
        return trafficInfoManager.getReceiveBytesWifi();
    }

    public String getReceiveBytsMobile() {
        return trafficInfoManager.getReceiveBytsMobile();
    }

    public String getSendBytesHotSpot() {
        return trafficInfoManager.getSendBytesHotSpot();
    }

    public String getSendBytesMobile() {
        return trafficInfoManager.getSendBytesMobile();
    }

    public String getSendBytesTotal() {
        return trafficInfoManager.getSendBytesTotal();
    }

    public String getSendBytesWifi() {
        return trafficInfoManager.getSendBytesWifi();
    }

    public void removeTrafficCallback(ITrafficCallback iTrafficCallback) {
        trafficInfoManager.removeTrafficCallback(iTrafficCallback);
    }

    public void restartCalculateTraffic() {
        trafficInfoManager.restartCalculateTraffic();
    }

    /**
     * 开始计算流量
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startCalculateTraffic() {
        trafficInfoManager.startCalculateTraffic();
    }

    /**
     * 开始计算流量，并返回计算流量标识id
     *
     */
    public int startCalculateTrafficById() {
        // The returned id must be passed to stopCalculateTrafficById to get that measurement's
        // TrafficInfo.
        return trafficInfoManager.startCalculateTrafficById();
    }

    public void stopCalculateTraffic() {
        trafficInfoManager.stopCalculateTraffic();
    }

    /**
     * 停止计算id对应的流量，并返回流量信息
     *
     */
    public TrafficInfo stopCalculateTrafficById(int id) {
        // Works only with an id obtained from startCalculateTrafficById; the result comes straight
        // from the manager.
        return trafficInfoManager.stopCalculateTrafficById(id);
    }
}
