package com.huawei.hms.petalspeed.speedtest.common.utils;

/*
 * Stand-in for the speed-test SDK's network watcher, which no registry serves: tells its listeners, on the
 * main thread, when the default network comes (with NetUtil's network type) or goes. It watches the
 * framework's default network while it has listeners.
 */

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetWorkHelper {
    private static final NetWorkHelper INSTANCE = new NetWorkHelper();

    private final List<OnNetWorkChangListener> listeners = new CopyOnWriteArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    private ConnectivityManager.NetworkCallback callback;

    private NetWorkHelper() {
    }

    public static NetWorkHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addOnNetWorkChangListener(OnNetWorkChangListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        Context context = ContextHolder.getContext();
        ConnectivityManager cm = context == null ? null : context.getSystemService(ConnectivityManager.class);
        if (callback == null && cm != null) {
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    main.post(() -> {
                        int type = NetUtil.getNetworkType();
                        for (OnNetWorkChangListener l : listeners) {
                            l.onNetConnected(type);
                        }
                    });
                }

                @Override
                public void onLost(Network network) {
                    main.post(() -> {
                        for (OnNetWorkChangListener l : listeners) {
                            l.onNetDisconnected();
                        }
                    });
                }
            };
            cm.registerDefaultNetworkCallback(callback);
        }
    }

    public synchronized void removeOnNetWorkChangListener(OnNetWorkChangListener listener) {
        listeners.remove(listener);
        Context context = ContextHolder.getContext();
        ConnectivityManager cm = context == null ? null : context.getSystemService(ConnectivityManager.class);
        if (listeners.isEmpty() && callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            callback = null;
        }
    }

    /** Hears the network come and go. */
    public interface OnNetWorkChangListener {
        void onNetConnected(int networkType);

        void onNetDisconnected();
    }
}
