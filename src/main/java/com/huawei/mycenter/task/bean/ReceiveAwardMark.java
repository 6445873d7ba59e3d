/*
 * Tracks whether an award request is in progress (1) or idle (0), plus the clock time taken just
 * before the request, so callers can tell whether a pending request has run past 5000 ms.
 */
package com.huawei.mycenter.task.bean;

import unnamed.MyCenterLog;

/**
 * 领奖标识
 */
public class ReceiveAwardMark {
    private static final String TAG = "ReceiveAwardMark";

    /**
     * 领奖请求中
     */
    public static final int RECEIVE_ALL_RUNNING = 1;

    /**
     * 无领奖请求
     */
    public static final int RECEIVE_ALL_END = 0;

    /**
     * 领奖网络超时时长
     */
    public static final int NETWORK_TINE_OUT = 5000;

    /**
     * 领奖状态
     */
    private int receiveStatus = RECEIVE_ALL_END;

    /**
     * 网络请求前拿到的时间
     */
    private long networkTime;

    public long getNetworkTime() {
        return networkTime;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * 判断领奖任务是否超时
     *
     * @return true 代表超时
     */
    public boolean isReceiveOutTime() {
        // True only when strictly more than 5000 ms have passed since networkTime, e.g. set at
        // 1000 and checked at 6001 gives 5001, so true; at 6000 it is false. If networkTime was
        // never set it stays 0, so this returns true.
        return System.currentTimeMillis() - networkTime > NETWORK_TINE_OUT;
    }

    public void setNetworkTime(long networkTime) {
        this.networkTime = networkTime;
    }

    public void setReceiveStatus(int receiveStatus) {
        MyCenterLog.d(TAG, "setReceiveStatus: " + receiveStatus);
        this.receiveStatus = receiveStatus;
    }
}
