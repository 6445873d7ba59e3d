package com.huawei.mycenter.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;

import com.huawei.phoneservice.faq.base.util.FaqSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * K3: help and feedback (FaqStarter, as the personal centre opens it) hands the help SDK the
 * language, OS version and log path.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqStarterTest {
    @Test
    public void startingHelpHandsTheSdkTheCurrentLanguageAndLogSettings() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            new FaqStarter.FaqParamsBuilder(activity).build().openFaq();

            FaqSdk sdk = FaqSdk.getSdk();
            assertEquals("en-gb", sdk.getSdk("language"));
            assertEquals(Build.VERSION.RELEASE, sdk.getSdk("osVersion"));
            assertEquals("feedbacklogs", sdk.getSdk("logServerPath"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
