package com.huawei.hms.petalspeed.speedtest.ui;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;

/**
 * interface SpeedServerCallback
 *
 */
public interface SpeedServerCallback {
    /**
     * backDialog by selecting speedTestServer
     *
     * @param speedTestServer speedTestServer
     */
    void callBack(SpeedTestServer speedTestServer);

    /**
     * close dialog
     */
    void closeDialogCallBack();
}
