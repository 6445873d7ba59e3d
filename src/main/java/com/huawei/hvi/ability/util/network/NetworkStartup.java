/*
 * Tracks whether wifi, mobile, bluetooth and ethernet are connected, and tells registered
 * listeners when any of these changes. A lazily built singleton owns one INetwork backend, chosen
 * by API level, and passes itself to that backend as the INetworkChangeCallback. The backend calls
 * networkChange, which reads the four flags through the static queries, compares them with the
 * values saved on the previous call, and notifies the listener list only when they differ. Static
 * helpers also expose the backend's queries, plus reflective checks for mobile data and hotspot
 * state.
 */
package com.huawei.hvi.ability.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.AppContext;
import com.huawei.hvi.ability.util.ReflectionUtils;
import com.huawei.hvi.ability.util.SystemUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStartup implements INetworkChangeCallback {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile NetworkStartup INSTANCE;

    /**
     * Copy-on-write, so networkChange can iterate while other threads add or remove listeners
     * without a ConcurrentModificationException.
     */
    private final List<INetworkChangeListener> NETWORK_CHANGE_LISTENERS = new CopyOnWriteArrayList<>();

    private static final String TAG = "NetworkStartup";

    /**
     * Volatile for the same double-checked creation in getNetwork.
     */
    private volatile INetwork iNetwork;


    /**
     * Flags from the previous networkChange call. They all start false, so the first call notifies
     * whenever any link is up.
     */
    private boolean savedWifiConn;

    private boolean savedMobileConn;

    private boolean savedBluetoothConn;

    private boolean savedEthernetConn;

    /**
     * Reflective handle for the hotspot query, looked up on the first isSoftAp call and reused
     * afterwards.
     */
    private Method mHwMeteredHintMethod = null;

    private NetworkStartup() {
        // Creating the backend here hands it this instance as its callback, so change
        // notifications can start as soon as the singleton exists.
        getNetwork();
    }


    public static void addNetworkChangeListener(INetworkChangeListener listener) {
        addNetworkChangeListener(listener, true);
    }

    /**
     * 添加onNetworkChange监听 初始网络情况
     */
    public static void addNetworkChangeListener(INetworkChangeListener listener, boolean isNeedCallBack) {
        NetworkStartup networkStartup = getInstance();
        // A listener that is already present (by equals) is not added again, so registering it
        // twice still gives one notification per change.
        networkStartup.addNetworkChangeListenerInner(listener);
        if (isNeedCallBack) {
            // The immediate call lets the listener read the current state without waiting for the
            // next change; it runs on the caller's thread.
            listener.onNetworkChange();
        }
    }

    private void addNetworkChangeListenerInner(INetworkChangeListener listener) {
        if (!NETWORK_CHANGE_LISTENERS.contains(listener)) {
            NETWORK_CHANGE_LISTENERS.add(listener);
        }
    }

    public static NetworkStartup getInstance() {
        if (INSTANCE == null) {
            synchronized (NetworkStartup.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkStartup();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取网络对象
     *
     */
    private INetwork getNetwork() {
        if (iNetwork == null) {
            synchronized (INetwork.class) {
                if (iNetwork == null) {
                    // API level 28 or higher uses the callback-based backend and lower levels the
                    // broadcast-based one; both receive this instance so they can call
                    // networkChange.
                    iNetwork = Build.VERSION.SDK_INT >= 28 ? new NetworkCallbackImpl(this)
                            : new NetworkBroadcastImpl(this);
                }
            }
        }
        return iNetwork;
    }

    /**
     * 获取网络回调信息
     *
     */
    public static String getNetworkChangeCallbackInfo(){
        return getInstance().getNetwork().getNetworkChangeCallbackInfoInner();
    }

    public static void init() {
        Logger.i(TAG, "init");
    }

    /**
     * wifi是否连接
     *
     */
    public static boolean isWifiConn() {
        return getInstance().getNetwork().isWifiConnInner();
    }

    /**
     * 蓝牙是否连接
     *
     */
    public static boolean isBluetoothConn() {
        return getInstance().getNetwork().isBluetoothConnInner();
    }

    /**
     * 是否是以太网
     *
     */
    public static boolean isEthernetConn() {
        return getInstance().getNetwork().isEthernetConnInner();
    }

    /**
     * 4g连接是否正确
     *
     */
    public static boolean isMobileConn() {
        // True when either the mobile flag or the bluetooth flag of the backend is set;
        // isOnlyMobileConn returns the mobile flag alone.
        return getInstance().getNetwork().isMobileConnInner() || getInstance().getNetwork().isBluetoothConnInner();
    }

    /**
     * 4g是否打开
     *
     */
    public static boolean isMobileSwitchOn() {
        ConnectivityManager mConnService = SystemUtils.getSysService(
                Context.CONNECTIVITY_SERVICE, ConnectivityManager.class);
        // getMobileDataEnabled is reached by reflection on ConnectivityManager; if the lookup or
        // the call yields anything but a Boolean, the method reports false.
        Method method = ReflectionUtils.getDeclaredMethod(ConnectivityManager.class,
                "getMobileDataEnabled", new Class[]{});
        ReflectionUtils.setAccessible(method, true);
        Object object = ReflectionUtils.invoke(method, mConnService);
        // 类型转换
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        return false;
    }

    /**
     * 网络是否连接
     *
     *
     */
    public static boolean isNetworkConn() {
        return getInstance().getNetwork().isNetworkConnForce();
    }

    /**
     * 是否是移动网络，4g，5g连接 并且连接可用
     *
     *
     */
    public static boolean isOnlyMobileConn() {
        return getInstance().getNetwork().isMobileConnInner();
    }

    /**
     * SIM卡是否可用
     *
     *
     */
    public static boolean isSIMAvailable() {
        Object phoneService = AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // False when the service is not a TelephonyManager; otherwise the result comes from
        // comparing the SIM state with the fixed value 5.
        return phoneService instanceof TelephonyManager && ((TelephonyManager) phoneService).getSimState() == 5;
    }

    public static void removeNetworkChangeListener(INetworkChangeListener listener) {
        getInstance().removeNetworkChangeListenerInner(listener);
    }

    private void removeNetworkChangeListenerInner(INetworkChangeListener listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        NETWORK_CHANGE_LISTENERS.remove(listener);
    }

    /**
     * 是否是热点
     *
     *
     */
    public boolean isSoftAp() {
        Object object;
        // Only the first call pays for the reflective lookup; later calls reuse the cached Method.
        if (mHwMeteredHintMethod == null) {
            mHwMeteredHintMethod = ReflectionUtils.getDeclaredMethod(
                    "com.huawei.android.net.wifi.WifiManagerCommonEx", "getHwMeteredHint",
                    new Class[]{Context.class});
        }
        Logger.i(TAG, "Is mHwMeteredHintMethod null? " + (mHwMeteredHintMethod == null));
        // The static method is invoked with a null receiver and the app context; any non-Boolean
        // result, such as when the lookup failed, yields false.
        object = ReflectionUtils.invoke(mHwMeteredHintMethod, null, AppContext.getContext());

        Logger.i(TAG, "isSoftAp: " + object);
        // 类型转换
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        return false;
    }

    /**
     * Interface of the network state change
     *
     *
     */
    public interface INetworkChangeListener {
        /**
         * Notify that the network changes
         */
        void onNetworkChange();
    }

    /**
     * 提供处理网络状态指定API给应用
     *
     */
    @Override
    public void networkChange() {
        // isMobileConn folds bluetooth into the mobile flag, so a bluetooth change also flips
        // mobile here.
        boolean wifi = isWifiConn();
        boolean mobile = isMobileConn();
        boolean bluetooth = isBluetoothConn();
        boolean ethernet = isEthernetConn();
        Logger.i(TAG, "notifyChanged mWifi=" + savedWifiConn + ", wifi=" + wifi
                + " mMobile=" + savedMobileConn + ", mobile=" + mobile
                + " mBluetooth=" + savedBluetoothConn + ", bluetooth=" + bluetooth
                + " mEthernet=" + savedEthernetConn + ", ethernet=" + ethernet);
        // Example: saved wifi true and mobile false, now wifi false and mobile true; that is a
        // difference, so every non-null listener runs once.
        if (savedWifiConn != wifi || savedMobileConn != mobile
                || savedBluetoothConn != bluetooth || savedEthernetConn != ethernet) {
            for (INetworkChangeListener listener : NETWORK_CHANGE_LISTENERS) {
                if (listener != null) {
                    listener.onNetworkChange();
                }
            }
        }
        // Stored whether or not listeners ran, so the next call compares against this snapshot.
        savedWifiConn = wifi;
        savedMobileConn = mobile;
        savedBluetoothConn = bluetooth;
        savedEthernetConn = ethernet;
    }
}
