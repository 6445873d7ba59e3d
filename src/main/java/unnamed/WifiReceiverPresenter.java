package unnamed;

import android.content.Context;

import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.manager.NetworkStateDispatcher;

/**
 * Hands each network change, as Wi-Fi or not, to a community page between register and
 * unregister.
 */
public class WifiReceiverPresenter implements NetworkStateDispatcher.NetworkStateListener {
    private final Context context;

    private final PagedCursor cursor;

    public WifiReceiverPresenter(Context context, PagedCursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    public void register() {
        NetworkStateDispatcher.getInstance().addListener(this);
    }

    public void unregister() {
        NetworkStateDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkConnect) {
        cursor.onWifiStateReceiver(isNetworkConnect && NetworkUtils.isWifiConnected(context));
    }
}
