/*
 * Bottom bar holding stop, check and test-again buttons that switches which ones are visible and
 * forwards taps to a BottomCallback. showStopButton shows stop alone, while showRetryButtons and
 * showRetryOnly hide stop and show test-again. isAbroad, set through setAbroad, decides the check
 * button in showRetryButtons only. setClickable passes the clickable state on to each of the three
 * buttons.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * class SpeedBottomView
 *
 */
public class SpeedBottomView extends LinearLayout implements View.OnClickListener {
    /**
     * tag
     */
    public static final String TAG = "SpeedBottomView";
    public HwButton testAgainButton;
    public HwButton stopButton;
    public HwButton checkButton;
    public BottomCallback callback;
    /**
     * This flag is read only by showRetryButtons, so setAbroad must be called before it to take
     * effect; while left false, the check button is shown.
     */
    public boolean isAbroad;

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public SpeedBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is inflated with this view as its root, so its children attach directly to
        // this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_speed_bottom, this);
        stopButton = findViewById(R.id.btn_stop_test);
        checkButton = findViewById(R.id.btn_check);
        testAgainButton = findViewById(R.id.btn_test_again);
        // This view is the listener for all three buttons, and onClick tells them apart by id.
        testAgainButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
    }

    /**
     * showStopButton
     */
    public void showStopButton() {
        stopButton.setVisibility(VISIBLE);
        checkButton.setVisibility(GONE);
        testAgainButton.setVisibility(GONE);
    }

    /**
     * showRetryButtons
     */
    public void showRetryButtons() {
        stopButton.setVisibility(GONE);
        if (isAbroad) {
            checkButton.setVisibility(GONE);
        } else {
            checkButton.setVisibility(VISIBLE);
        }
        testAgainButton.setVisibility(VISIBLE);
    }

    /**
     * showRetryOnly
     */
    public void showRetryOnly() {
        stopButton.setVisibility(GONE);
        checkButton.setVisibility(GONE);
        testAgainButton.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped silently when no callback has been set.
        int id = view.getId();
        if (id == R.id.btn_stop_test) {
            if (callback != null) {
                callback.onStopClick();
            }
        } else if (id == R.id.btn_test_again) {
            if (callback != null) {
                callback.onTryAgainClick();
            }
        } else if (id == R.id.btn_check) {
            if (callback != null) {
                callback.onCheckClick();
            }
        }
    }

    /**
     * setAbroad
     *
     * @param state state
     */
    public void setAbroad(boolean state) {
        this.isAbroad = state;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // The null checks cover calls made while the button fields are still unassigned, that is,
        // before initViews has run.
        if (testAgainButton != null) {
            testAgainButton.setClickable(clickable);
        }
        if (stopButton != null) {
            stopButton.setClickable(clickable);
        }
        if (checkButton != null) {
            checkButton.setClickable(clickable);
        }
    }

    /**
     * setSpeedBottomCallback
     *
     * @param callback callback
     */
    public void setSpeedBottomCallback(BottomCallback callback) {
        this.callback = callback;
    }

    /**
     * interface BottomCallback
     *
     */
    public interface BottomCallback {
        /**
         * onStopClick
         */
        void onStopClick();

        /**
         * onTryAgainClick
         */
        void onTryAgainClick();

        /**
         * onCheckClick
         */
        void onCheckClick();
    }

}
