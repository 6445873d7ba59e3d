package com.huawei.mycenter.commonkit.base.view.customize.refreshlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A pull past the header's height refreshes once and shows the loading hint; a short pull, or a
 * pull while refreshing is off, does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshLayoutTest {
    private RefreshLayout layout;

    private ProgressHeaderView header;

    private int refreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RefreshLayout(activity);
        layout.addView(new FrameLayout(activity));
        header = new ProgressHeaderView(activity, 0);
        layout.setHeaderView(header);
        layout.setOnRefreshListener(() -> refreshes++);
        activity.setContentView(layout, new ViewGroup.LayoutParams(1000, 2000));
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 2000);
    }

    private void pull(float distance) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500,
                100 + distance * step / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 100 + distance, 0));
        ShadowLooper.idleMainLooper();
    }

    private String hint() {
        return ((TextView) header.findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void longPullRefreshesUntilFinished() {
        pull(1500);
        assertEquals(1, refreshes);
        assertTrue(layout.isRefreshing());
        assertEquals(layout.getContext().getString(R.string.mc_refresh_loading), hint());

        pull(1500);
        assertEquals(1, refreshes);

        layout.finishRefresh(true);
        ShadowLooper.idleMainLooper();
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void shortOrDisabledPullDoesNotRefresh() {
        pull(60);
        assertEquals(0, refreshes);
        assertEquals(layout.getContext().getString(R.string.mc_refresh_dropdown), hint());

        layout.setRefreshEnable(false);
        pull(1500);
        assertEquals(0, refreshes);
        assertFalse(layout.isRefreshing());
    }
}
