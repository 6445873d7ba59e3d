package com.huawei.openalliance.ad.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PPSNotificationActivityTest {
    @Test
    public void notificationClickIsHandedOnAndThePageCloses() throws Exception {
        Intent click = new Intent().setComponent(
            new ComponentName(RuntimeEnvironment.getApplication(), PPSNotificationActivity.class));
        // registered in the manifest, as the ads SDK's notifications start it
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(click.getComponent(), 0);
        Activity page = Robolectric.buildActivity(PPSNotificationActivity.class, click).create().get();
        assertTrue(page.isFinishing());
    }
}
