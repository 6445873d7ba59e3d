package com.huawei.hms.petalspeed.speedtest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServiceImpl;
import com.huawei.hms.petalspeed.speedtest.SpeedTestUiInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PetalSpeedActivityTest {
    @Test
    public void hostInitThenScreenShowsTheSpeedTestFragmentWithItsStartButton() {
        SpeedTestUiInitializer.getInstance().init(RuntimeEnvironment.getApplication(), "test");
        assertSame(SpeedTestServiceImpl.getInstance(), SpeedTestUiInitializer.getInstance().getSpeedTestService());

        ActivityController<PetalSpeedActivity> controller = Robolectric.buildActivity(PetalSpeedActivity.class).setup();
        PetalSpeedActivity activity = controller.get();

        SpeedTestFragment fragment = activity.speedTestFragment;
        assertNotNull(fragment);
        assertTrue(fragment.isAdded());
        View start = activity.findViewById(R.id.speedstart_btn);
        assertNotNull(start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(SpeedTestFragment.STATE_RESET, fragment.getSpeedState());
        controller.pause().stop().destroy();
    }
}
