/*
 * Gives H5 pages the network status and a way to open the system wireless settings; both need the
 * host Activity from the engine set through setJsEngine. getNetWorkState writes a small NetState
 * holder out as JSON, and returns an empty string when there is no activity.
 */
package com.huawei.mycenter.module.base.js;

import android.net.wifi.WifiManager;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSNetwork;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WifiHelper;

import unnamed.MyCenterLog;
import unnamed.Route;

@Route(uri = JSNetwork.class)
public class JSNetworkImp implements JSNetwork {
    private static final String TAG = "JSNetworkImp";

    private JsEngine mJsEngine;

    @WorkerThread
    @Override
    public void jumpToSetNetWork() {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.i(TAG, "jumpToSetNetWork mJsEngine or mJsEngine.getActivity() is null");
            return;
        }

        JumpUtil.jumpWirelessSettings(mJsEngine.getActivity());
    }

    @WorkerThread
    @Override
    public String getNetWorkState() {
        if (mJsEngine == null || mJsEngine.getActivity() == null) {
            MyCenterLog.i(TAG, "getNetWorkState mJsEngine or mJsEngine.getActivity() is null");
            return "";
        }

        NetState netState = new NetState();
        netState.setAvailable(NetworkUtils.isNetworkAvailable());
        // wifiEnabled is true only when the Wi-Fi radio is enabled and the device is connected
        // over Wi-Fi; an enabled radio with no Wi-Fi link gives false.
        netState.setWifiEnabled(WifiHelper.getState() == WifiManager.WIFI_STATE_ENABLED && NetworkUtils
                .isWifiConnected(mJsEngine.getActivity()));
        return JsonUtil.toJsonString(netState);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    /**
     * Plain holder for the two flags that getNetWorkState writes out as JSON.
     */
    private static class NetState {
        private boolean available;

        private boolean wifiEnabled;

        public boolean getAvailable() {
            return available;
        }

        public boolean getWifiEnabled() {
            return wifiEnabled;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
        }
    }
}
