/*
 * Keeps a process-wide cached connection flag. register subscribes this instance to
 * default-network changes through ConnectivityCallback, whose reports arrive in onNetworkChanged
 * and are posted as a NetworkStateEvent on RxBus only when the flag flips. isConnected trusts a
 * cached true and queries ConnectivityManager only when the cache says disconnected; that query
 * also rewrites the cached flag.
 */
package com.huawei.mycenter.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import com.huawei.mycenter.common.util.RxBus;

import unnamed.AppContext;
import unnamed.ConnectivityCallback;
import unnamed.MyCenterLog;
import unnamed.NetworkStateEvent;

/**
 * 网络连接监听
 *
 */
public class NetworkMonitor implements ConnectivityCallback.NetworkListener {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile NetworkMonitor instance;

    /**
     * Written by both the callback and queryNetworkRealTime, and read without locking.
     */
    private volatile boolean connected = false;

    private boolean registered;

    // 私有构造函数
    private NetworkMonitor() {
    }

    // 双重校验锁 单例
    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 通过系统服务查询实时网络状态
     *
     * @return true：网络连接
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private boolean queryNetworkRealTime() {
        // exp is reassigned as the method advances, so the catch block logs the step that was
        // reached.
        String exp = "isNetworkConnectedRealTime, no network, connectivityManager is null.";
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            MyCenterLog.info("NetworkManager", exp);
            return false;
        }

        try {
            exp = "isNetworkConnectedRealTime, Exception";

            // 获取当前网络Network对象
            Network network = connectivityManager.getActiveNetwork();

            // 获取当前网络NetworkCapabilities对象
            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(network);
            if (actNw == null) {
                MyCenterLog.info("NetworkManager", "isNetworkConnectedRealTime, no network, network:" + network);
                MyCenterLog.info("NetworkManager", "isNetworkConnectedRealTime, no network, connectivityManager is null.");
                return false;
            }

            // 判断是否连上
            connected = actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

            if (!connected) {
                exp = "isNetworkConnectedRealTime, no network";
                // The not-suspended and not-congested capabilities exist from API 28, so this
                // extra detail is logged only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    exp += ", isSuspended:" + !actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);
                    exp += ", isCongested:" + !actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED);
                }
                MyCenterLog.info("NetworkManager", exp);
            }
        } catch (Exception e) {
            MyCenterLog.info("NetworkManager", exp);
            return false;
        }

        return connected;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        // The old value must be compared before it is overwritten; an unchanged report posts
        // nothing, including when a real-time query already stored the same value.
        boolean changed = connected != isConnected;
        if (changed) {
            MyCenterLog.info("NetworkManager", "onConnectChange, isConnected:" + isConnected);
        }
        connected = isConnected;
        if (changed) {
            RxBus.getInstance().post(new NetworkStateEvent(isConnected));
        }
    }

    /**
     * 返回连接状态
     *
     * @return true：已连接 false：未连接
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public boolean isConnected() {
        // A cached false triggers a system query on every call, and that query also updates the
        // cache.
        return connected || queryNetworkRealTime();
    }

    /**
     * 注册监听 需要网络权限
     *
     * @param context 上下文
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    public void register(Context context) {
        if (registered) {
            return;
        }

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            MyCenterLog.info("NetworkManager", "connMgr is null");
            return;
        }

        // Set before the callback is registered, so a registration that throws is not retried by
        // later calls; a null ConnectivityManager leaves it false, so a later call can try again.
        registered = true;
        MyCenterLog.info("NetworkManager", "start connection");

        String exp = "start, registerDefaultNetworkCallback Exception";
        try {
            ConnectivityCallback connectivity = new ConnectivityCallback();
            connectivity.setListener(this);
            connMgr.registerDefaultNetworkCallback(connectivity);
            MyCenterLog.info("NetworkManager", "start, isConnected:" + connected);
        } catch (SecurityException securityException) {
            exp = "start, registerDefaultNetworkCallback SecurityException";
            MyCenterLog.info("NetworkManager", exp);
        } catch (Exception e) {
            MyCenterLog.info("NetworkManager", exp);
        }
    }
}
