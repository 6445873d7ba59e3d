/*
 * Keeps one process-wide dispatcher that passes connectivity changes on to registered listeners.
 * Callers add listeners and call register with a context, which installs a single broadcast
 * receiver for the connectivity-change action. Each matching broadcast makes the receiver fetch
 * the singleton and push the current connected flag, read at that moment from NetworkUtils, to
 * every listener in the shared Vector. unregister removes the receiver and clears the field so
 * register can install a new one later. Listeners stay in the list across unregister and register
 * until they are removed.
 */
package com.huawei.mycenter.util.manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import java.util.ConcurrentModificationException;
import java.util.Vector;

import unnamed.MyCenterLog;

/**
 * Dispatch network state.
 */
public class NetworkStateDispatcher {

    /**
     * Zero-length array used only as the monitor that guards creation of the singleton.
     */
    private static final byte[] sLock = new byte[0];

    private static final String TAG = "NetworkStateDispatcher";

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile NetworkStateDispatcher sInstance;

    /**
     * Each add or remove on a Vector is synchronized on its own, but iterating over it is not,
     * which is why notifyListeners catches ConcurrentModificationException.
     */
    private final Vector<NetworkStateListener> listeners = new Vector<>();

    /**
     * Non-null exactly while a receiver registered here is active; it guards against registering
     * or unregistering twice.
     */
    private NetworkStateReceiver receiver;

    /**
     * Get Instance.
     *
     * @return NetworkStateDispatcher
     */
    public static NetworkStateDispatcher getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new NetworkStateDispatcher();
                }
            }
        }
        return sInstance;
    }

    private void notifyListeners() {
        // Connectivity is read once per broadcast rather than taken from the intent extras, so
        // every listener in this pass gets the same value.
        boolean isConnected = NetworkUtils.isNetworkConnected();
        // If another thread adds or removes a listener while the iterator runs, the iterator
        // throws; this pass then stops, the remaining listeners get nothing for this change, and
        // only a warning is logged.
        try {
            for (NetworkStateListener listener : listeners) {
                if (listener != null) {
                    listener.onNetworkStateChanged(isConnected);
                }
            }
        } catch (ConcurrentModificationException e) {
            MyCenterLog.w(TAG, "notifyObservers, ConcurrentModificationException...");
        }
    }

    /**
     * addListener.
     *
     * @param listener Network State Listener
     */
    public void addListener(@NonNull NetworkStateListener listener) {
        // Duplicates are not checked: a listener added twice is called twice per change, and one
        // removeListener call drops only its first occurrence.
        listeners.add(listener);
    }

    /**
     * register.
     *
     * @param context context
     */
    public void register(@NonNull Context context) {
        // Only the first call installs a receiver; later calls with any context only log, so the
        // receiver stays bound to the first context until unregister.
        if (receiver != null) {
            MyCenterLog.i(TAG, "already register receiver.");
            return;
        }
        receiver = new NetworkStateReceiver();
        // The action string equals ConnectivityManager.CONNECTIVITY_ACTION, which the receiver
        // checks again before dispatching.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(receiver, filter);
    }

    /**
     * removeListener.
     *
     * @param listener Network State Listener
     */
    public void removeListener(@NonNull NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * unregister.
     *
     * @param context context
     */
    public void unregister(@NonNull Context context) {
        if (receiver == null) {
            MyCenterLog.i(TAG, "not register receiver.");
            return;
        }
        // Unregistering through a context that did not register the receiver throws; the error is
        // only logged, and the field is still cleared below so a later register can succeed.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            MyCenterLog.e(TAG, "unregister error.");
        }
        receiver = null;
    }

    /**
     * NetworkStateListener
     */
    public interface NetworkStateListener {
        /**
         * call when network state changed.
         *
         * @param isNetworkConnect isNetworkConnect
         */
        void onNetworkStateChanged(boolean isNetworkConnect);
    }


    /**
     * Static, so it holds no reference to a dispatcher; it reaches the singleton through
     * getInstance on each broadcast.
     */
    public static class NetworkStateReceiver extends SafeBroadcastReceiver {
        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            if (intent == null) {
                MyCenterLog.e(TAG, "NetworkStateReceiver onReceiveMsg intent is null.");
                return;
            }
            String action = intent.getAction();
            MyCenterLog.i(TAG, "NetworkStateReceiver onReceiveMsg action is " + action);
            // Any other action is logged above and otherwise ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkStateDispatcher.getInstance().notifyListeners();
            }
        }
    }
}
