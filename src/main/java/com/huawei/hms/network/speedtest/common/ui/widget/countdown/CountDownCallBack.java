package com.huawei.hms.network.speedtest.common.ui.widget.countdown;

/**
 * 倒计时回调
 *
 */
public interface CountDownCallBack {
    /**
     * 倒计时完成回调
     */
    void onFinish();

    /**
     * 倒计时过程回调
     *
     * @param millisUntilFinished
     */
    void onTick(long millisUntilFinished);
}
