/*
 * Drops clicks arriving within 800 ms of the last accepted click and passes the rest to
 * onSafeClick; timing lives in one instance, so views sharing it share one window.
 */
package com.huawei.hms.network.speedtest.common.ui.activity;

import android.os.SystemClock;
import android.view.View;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

public abstract class SafeClickListener implements View.OnClickListener {
    public static final String CLICK_LOG_TAG = "SafeClickListener";

    // 时间单位：毫秒
    public static final long MIN_CLICK_INTERVAL_MS = 800;

    public long lastClickTime;

    private boolean isRapidClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks leave lastClickTime unchanged: accepted at 10,000 ms, a tap at 10,500 is
        // dropped, and one at 10,801 passes.
        if (now - lastClickTime <= 800L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isRapidClick()) {
            LogManager.w(CLICK_LOG_TAG, "onClick too quickly!");
            return;
        }
        onSafeClick(v);
    }

    /**
     * 安全点击
     * 点击时间间隔大于{@link SafeClickListener#MIN_CLICK_INTERVAL_MS}时触发
     *
     * @param view 点击控件
     */
    public abstract void onSafeClick(View view);
}
