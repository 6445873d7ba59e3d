package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK's location-switch watcher, which no registry serves: tells its
 * listeners when the device's location setting is turned on or off (the framework's PROVIDERS_CHANGED
 * broadcast), while it has listeners.
 */

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GpsHelper {
    private static final GpsHelper INSTANCE = new GpsHelper();

    private final List<OnGpsChangListener> listeners = new CopyOnWriteArrayList<>();

    private BroadcastReceiver receiver;

    private GpsHelper() {
    }

    public static GpsHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addOnGpsChangListener(OnGpsChangListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        Context context = ContextHolder.getContext();
        if (receiver == null && context != null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    LocationManager lm = c.getSystemService(LocationManager.class);
                    boolean on = lm != null && lm.isLocationEnabled();
                    for (OnGpsChangListener l : listeners) {
                        if (on) {
                            l.onGpsConnected();
                        } else {
                            l.onGpsDisconnected();
                        }
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
    }

    public synchronized void removeOnGpsChangListener(OnGpsChangListener listener) {
        listeners.remove(listener);
        Context context = ContextHolder.getContext();
        if (listeners.isEmpty() && receiver != null && context != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Hears the location setting go on and off. */
    public interface OnGpsChangListener {
        void onGpsConnected();

        void onGpsDisconnected();
    }
}
