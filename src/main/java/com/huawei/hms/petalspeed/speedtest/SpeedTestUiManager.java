/*
 * Opens the speed test screen: it builds an explicit Intent for PetalSpeedActivity, wraps it in a
 * SafeIntent, and starts it from the given Activity.
 */
package com.huawei.hms.petalspeed.speedtest;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.hms.petalspeed.speedtest.ui.PetalSpeedActivity;
import com.huawei.hms.petalspeed.speedtest.ui.PetalUiNavigator;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 测速的页面入口， 可直接使用该类跳转到测速页面。
 */
public final class SpeedTestUiManager implements PetalUiNavigator {
    public final static SpeedTestUiManager INSTANCE = new SpeedTestUiManager();

    public static SpeedTestUiManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void gotoPetalUiActivity(@NonNull Activity context) {
        Intent intent = new Intent(context, PetalSpeedActivity.class);
        // The caller's Activity is both the intent's context and the starter, so the screen opens
        // in that Activity's task.
        context.startActivity(new SafeIntent(intent));
    }
}
