/*
 * Turns Android network callbacks into one boolean for a single optional listener. onAvailable
 * reports true and onLost reports false, while onCapabilitiesChanged reports whether the internet
 * capability is present. The listener is read at each callback, so events that arrive while it is
 * null are dropped. onAvailable and onLost log only when a listener is set.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

/**
 * 当前连接回调类
 */
public class ConnectivityCallback extends ConnectivityManager.NetworkCallback{
    private static final String TAG = "ConnectivityNetworkCallback";
    private NetworkListener listener;

    /**
     * 数据变化通知
     */
    public interface NetworkListener {
        /**
         * 数据变化通知
         */
        void onNetworkChanged(boolean isHaveNetwork);
    }

    /**
     * 设置数据变化监听
     *
     * @param listener 数据变化监听
     */
    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    /**
     * available 判断网络是否连接
     *
     * @param network 当前网络
     */
    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        // 网络可用的回调
        if (listener != null) {
            listener.onNetworkChanged(true);
            MyCenterLog.f(TAG, "onAvailable, Network connected");
        }
    }

    /**
     * 获取当前网络激活状态
     *
     * @param network 当前网络
     */
    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        //是否能够连接互联网
        boolean isHaveNetwork = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (!isHaveNetwork) {
            // Logged only when the capability is missing, and logged whether or not a listener is
            // set.
            MyCenterLog.f(TAG, "isNetworkConnectedRealTime: " + "Network is:" + isHaveNetwork + ".");
        }
        if (listener != null) {
            listener.onNetworkChanged(isHaveNetwork);
        }
    }

    /**
     * 网络断开
     */
    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        // 网络断开的回调
        if (listener != null) {
            listener.onNetworkChanged(false);
            MyCenterLog.f(TAG, "onAvailable: Network is disconnected");
        }
    }
}
