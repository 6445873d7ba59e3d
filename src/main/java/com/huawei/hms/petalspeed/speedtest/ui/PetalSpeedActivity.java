/*
 * Hosts the speed-test screen inside BaseActivity, which asks it for the layout id, status bar
 * colour and screen matching. initView attaches one SpeedTestFragment under the tag "speed". As
 * SpeedBottomView.BottomCallback, the activity passes stop and retry taps on to that fragment, and
 * ignores check taps. Screen matching to a 360x780 design is applied in matchScreen and cancelled
 * in onDestroy with the same last argument, 0.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.network.speedtest.common.ui.activity.BaseActivity;
import com.huawei.hms.network.speedtest.common.ui.utils.ScreenMatcher;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * class PetalSpeedActivity
 *
 */
public class PetalSpeedActivity extends BaseActivity implements SpeedBottomView.BottomCallback {
    /**
     * tag
     */
    public static final String TAG = "PetalSpeedActivity";
    public static final String FRAGMENT_TAG = "speed";

    // design width and height used for screen matching
    public static final float DESIGN_WIDTH = 360f;
    public static final float DESIGN_HEIGHT = 780f;
    public SpeedTestFragment speedTestFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_petal_speed;
    }

    @Override
    public void initView() {
        // An existing fragment found under the tag is reused, so a recreated activity does not add
        // a second copy; the callback is set again because it must point at this activity
        // instance.
        speedTestFragment = getOrCreateFragment(FRAGMENT_TAG, SpeedTestFragment.class);
        speedTestFragment.setFragmentPetalBottomCallBack(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!speedTestFragment.isAdded()) {
            transaction.add(R.id.petal_speed_content, speedTestFragment);
        }
        // commitNow runs synchronously, so the fragment is attached before initView returns; when
        // the fragment was already added, the commit carries no operations.
        transaction.commitNow();
    }

    @Override
    public void initData() {
    }

    private <T extends Fragment> T getOrCreateFragment(String tag, Class<T> fragmentClazz) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            try {
                // Creation goes through the class's public no-argument constructor; on failure
                // only a warning is logged and null is returned.
                fragment = fragmentClazz.newInstance();
            } catch (IllegalAccessException | InstantiationException exception) {
                LogManager.w(TAG, "create fragment fail:" + tag);
            }
        }
        // The cast is unchecked, which is sound only because the fragment under this tag was
        // created from the same class.
        return (T) fragment;
    }

    @Override
    public int getStatusBarColor() {
        return com.huawei.hms.network.speedtest.ui.R.color.activity_bg;
    }

    @Override
    public void matchScreen() {
        super.matchScreen();
        ScreenMatcher.matchActivity(this, DESIGN_WIDTH, DESIGN_HEIGHT, 0);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenMatcher.cancelScreenMatch(this, 0);
    }

    @Override
    public void onTryAgainClick() {
        // Retry is handed to the fragment with a fixed argument of 0L.
        speedTestFragment.tryAgainClick(0L);
    }

    @Override
    public void onStopClick() {
        speedTestFragment.stopSpeedClick();
    }

    @Override
    public void onCheckClick() {

    }
}
