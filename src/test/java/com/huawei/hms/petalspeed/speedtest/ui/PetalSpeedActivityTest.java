package com.huawei.hms.petalspeed.speedtest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServiceImpl;
import com.huawei.hms.petalspeed.speedtest.SpeedTestUiInitializer;
import com.huawei.hms.petalspeed.speedtest.widget.SpeedResultView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

    @Test
    public void viewRecreatedWhileAttachedThenStartAndBackStillWork() {
        SpeedTestUiInitializer.getInstance().init(RuntimeEnvironment.getApplication(), "test");
        PetalSpeedActivity activity = Robolectric.buildActivity(PetalSpeedActivity.class).setup().get();
        SpeedTestFragment fragment = activity.speedTestFragment;
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        SpeedTestServer server = new SpeedTestServer();
        server.setName("Test server");
        fragment.getBestServer(server);

        // Frames wait for the clock, so back is pressed a tenth of a second after the start.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.speedstart_btn).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(SpeedTestFragment.STATE_SPEED, fragment.getSpeedState());
        activity.findViewById(R.id.ivLeft).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(SpeedTestFragment.STATE_RESET, fragment.getSpeedState());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(SpeedTestFragment.STATE_RESET, fragment.getSpeedState());
        assertTrue(activity.findViewById(R.id.speedstart_btn).isShown());
    }

    @Test
    public void speedPushedToTheResultViewStaysShownAfterTheNextDraw() {
        SpeedTestUiInitializer.getInstance().init(RuntimeEnvironment.getApplication(), "test");
        PetalSpeedActivity activity = Robolectric.buildActivity(PetalSpeedActivity.class).setup().get();
        SpeedResultView result = activity.speedTestFragment.mSpeedResultView;

        result.updateSpeed(12.5, 3.0);
        ShadowLooper.idleMainLooper();
        result.downloadSpeedView.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(String.valueOf(SpeedUnitUtil.convertToCurrentUnit(12.5)),
                result.downloadSpeedView.getText().toString());
    }
}
