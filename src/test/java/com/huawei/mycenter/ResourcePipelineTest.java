package com.huawei.mycenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource APK that build/aapt.py makes holds each resource under the number that the app's R gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void resourcesAreFoundByTheirNumbersInR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app_name", app.getResources().getResourceEntryName(com.huawei.mycenter.campaign.R.string.app_name));
        // anim (0x7f01) and attr (0x7f04) keep the first commit's type ids although aapt builds them exchanged
        assertEquals("anim", app.getResources().getResourceTypeName(com.huawei.mycenter.R.anim.abc_fade_in));
        AnimationUtils.loadAnimation(app, com.huawei.mycenter.R.anim.abc_fade_in);
    }
}
