package com.huawei.hms.petalspeed.speedtest.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * interface PetalUiNavigator
 *
 */

public interface PetalUiNavigator {
    /**
     * open the Petal UI activity
     *
     * @param activity activity
     */
    void gotoPetalUiActivity(@NonNull Activity activity);
}
