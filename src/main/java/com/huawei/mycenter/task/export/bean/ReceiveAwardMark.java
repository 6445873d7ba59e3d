/*
 * Holds the state of a claim-all-rewards run: a receive status that starts at RECEIVE_ALL_END and
 * the time of the last network call, checked against a 5000 ms timeout.
 */
package com.huawei.mycenter.task.export.bean;

import unnamed.MyCenterLog;

/**
 * 领取奖励标记类
 */
public class ReceiveAwardMark {
    private static final String TAG = "ReceiveAwardMark";

    /**
     * 一键领取开始
     */
    public static final int RECEIVE_ALL_RUNNING = 1;

    /**
     * 一键领取结束
     */
    public static final int RECEIVE_ALL_END = 0;

    public static final int NETWORK_TINE_OUT = 5000;

    private long networkTime;

    private int receiveStatus = RECEIVE_ALL_END;

    public long getNetworkTime() {
        return networkTime;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * With networkTime 1000, a clock of 6000 gives false and 6001 gives true; an unset networkTime
     * of 0 reads as timed out.
     */
    public boolean isReceiveOutTime() {
        return (System.currentTimeMillis() - networkTime) > NETWORK_TINE_OUT;
    }

    public void setNetworkTime(long networkTime) {
        this.networkTime = networkTime;
    }

    public void setReceiveStatus(int receiveStatus) {
        MyCenterLog.info(TAG, "setReceiveStatus: " + receiveStatus);
        this.receiveStatus = receiveStatus;
    }
}
