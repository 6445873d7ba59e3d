/*
 * Bottom bar of the speed test with one button that either stops a running test or starts a new
 * one. showStopButton and showRetryButtons set isStopStatus and the button label. onClick then
 * uses that flag to choose which callback method to call.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.ui.SpeedBottomView;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * 测速中控件
 *
 */
public class PetalSpeedBottomView extends SpeedBottomView {

    public static final String TAG2 = "PetalSpeedBottomView";

    public HwButton stopTestButton;

    public BottomCallback bottomCallback;

    /**
     * Kept for reading the button label strings.
     */
    public Context context;

    /**
     * True while the button reads stop; it starts as true, so a click before either show method
     * runs counts as a stop.
     */
    public boolean isStopStatus;

    public PetalSpeedBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        isStopStatus = true;
        LayoutInflater.from(context).inflate(R.layout.layout_petal_speed_bottom, this);
        stopTestButton = findViewById(R.id.btn_stop_test);
        stopTestButton.setOnClickListener(this);
    }

    /**
     * 显示停止按钮
     */
    @Override
    public void showStopButton() {
        isStopStatus = true;
        stopTestButton.setText(context.getString(R.string.stop_test));
    }

    /**
     * 显示测速按钮
     */
    @Override
    public void showRetryButtons() {
        isStopStatus = false;
        stopTestButton.setText(context.getString(R.string.speedtest_test_again));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_stop_test) {
            // Clicks do nothing until a callback has been set.
            if (bottomCallback != null) {
                LogManager.i(TAG2, "isStopStatus is: " + isStopStatus);
                if (isStopStatus) {
                    bottomCallback.onStopClick();
                } else {
                    bottomCallback.onTryAgainClick();
                }
            }

        }
    }

    /**
     * 设置按钮是否可点击
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Also applied to the button, which has its own click listener, so disabling the bar
        // disables the button too.
        stopTestButton.setClickable(clickable);
    }

    @Override
    public void setSpeedBottomCallback(BottomCallback callback) {
        this.bottomCallback = callback;
    }
}
