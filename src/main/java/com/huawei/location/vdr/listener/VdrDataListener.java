package com.huawei.location.vdr.listener;

import unnamed.VdrData;

/**
 * Callback that delivers received VDR data.
 */
public interface VdrDataListener {
    /**
     * To get vdr data
     *
     * @param vdrData vdr data
     */
    void onVdrDataReceived(VdrData vdrData);
}
