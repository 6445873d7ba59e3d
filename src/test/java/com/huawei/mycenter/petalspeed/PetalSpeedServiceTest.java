package com.huawei.mycenter.petalspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpeedTestHelper;

/**
 * The speed test starts through the router service that the app registers.
 */
@RunWith(RobolectricTestRunner.class)
public class PetalSpeedServiceTest {
    private static final String SPEED_ACTIVITY = "com.huawei.hms.petalspeed.speedtest.ui.PetalSpeedActivity";

    @Test
    public void startOpensTheConfiguredActivityAndRefusesAppInfoWithoutOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppInfo appInfo = new Gson().fromJson(
                "{\"appVersions\":[{\"intent\":[{\"activity\":\"" + SPEED_ACTIVITY + "\"}]}]}", AppInfo.class);
        assertEquals(0, SpeedTestHelper.getInstance().startSpeedTest(activity, "key", appInfo));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPEED_ACTIVITY, started.getComponent().getClassName());

        AppInfo noActivity = new Gson().fromJson("{\"appVersions\":[{\"intent\":[{}]}]}", AppInfo.class);
        assertEquals(-1, SpeedTestHelper.getInstance().startSpeedTest(activity, "key", noActivity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
