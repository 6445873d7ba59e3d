package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The personalization page opens offline, and a tap on the content recommendation row without a
 * network only tells the user so. Created and started only: resuming asks the account service.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizedSettingActivityTest {
    @Test
    public void offlineTapOnRecommendationRowShowsTheNetworkToast() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PersonalizedSettingActivity page =
                Robolectric.buildActivity(PersonalizedSettingActivity.class).create().start().get();
        // Taps within 600 ms of the last tap anywhere in the app are dropped as rapid clicks.
        Thread.sleep(700);
        page.findViewById(R.id.layout_content_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.mc_no_network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
