/*
 * Process-wide singleton that holds the application context and lazily creates the four compat
 * helpers. init must run first. Each synchronized getter builds its helper from the context
 * present at its first call, then caches it, so a helper created before init keeps a null context.
 * ConnectivityManagerCompat reaches back through this singleton for TelephonyManagerCompat.
 */
package com.huawei.hms.petalspeed.mobileinfo.api;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MobileInfo统一管理类
 */
public class MobileInfoManager {
    public static final String LOG_TAG = "MobileInfoManager";
    @SuppressLint("StaticFieldLeak")
    public static final MobileInfoManager INSTANCE = new MobileInfoManager();
    public WifiManagerCompat wifiManagerCompat;
    public Context context = null;
    public ConnectivityManagerCompat connectivityManagerCompat;
    public DeviceManagerCompat deviceManagerCompat;
    public TelephonyManagerCompat telephonyManagerCompat;
    /**
     * Set once by init and never reset, so initialization happens at most once per process.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static MobileInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取ConnectivityManagerCompat对象
     *
     * @return connectivityManagerCompat对象
     */
    @NonNull
    public synchronized ConnectivityManagerCompat getConnectivityManagerCompat() {
        // Captures the context as it is now; a helper built before init is cached and never
        // rebuilt.
        if (connectivityManagerCompat == null) {
            connectivityManagerCompat = new ConnectivityManagerCompat(context);
        }
        return connectivityManagerCompat;
    }

    public Context getContext() {
        // Throws rather than return null when init has not run, unlike the helper getters, which
        // proceed with a null context.
        if (context == null) {
            throw new IllegalStateException("context must not be null ! please invoke the method init first");
        }
        return context;
    }

    /**
     * 获取DeviceManagerCompat对象
     *
     * @return deviceManagerCompat对象
     */
    @NonNull
    public synchronized DeviceManagerCompat getDeviceManagerCompat() {
        if (deviceManagerCompat == null) {
            deviceManagerCompat = new DeviceManagerCompat(context);
        }
        return deviceManagerCompat;
    }

    /**
     * 获取TelephonyManagerCompat对象
     *
     * @return telephonyManagerCompat对象
     */
    @NonNull
    public synchronized TelephonyManagerCompat getTelephonyManagerCompat() {
        if (telephonyManagerCompat == null) {
            telephonyManagerCompat = new TelephonyManagerCompat(context);
        }
        return telephonyManagerCompat;
    }

    /**
     * 获取WifiManagerCompat对象
     *
     * @return wifiManagerCompat对象
     */
    @NonNull
    public synchronized WifiManagerCompat getWifiManagerCompat() {
        if (wifiManagerCompat == null) {
            wifiManagerCompat = new WifiManagerCompat(context);
        }
        return wifiManagerCompat;
    }

    /**
     * 初始化
     *
     * @param appContext 上下文
     */
    public synchronized void init(Context appContext) {
        // Rejected before the flag flips, so a null call does not use up the one-time
        // initialization.
        if (appContext == null) {
            throw new IllegalStateException("context must not be null !!!");
        }
        // Later calls return here even with a different context; the first context wins.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // The application context is stored, so the static singleton does not keep the passed
        // Activity or Service.
        context = appContext.getApplicationContext();
        // Also published to ContextHolder for code that reads the context from there.
        ContextHolder.setContext(context);
    }
}
