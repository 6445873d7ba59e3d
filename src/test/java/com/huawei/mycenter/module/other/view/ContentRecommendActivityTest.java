package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefsManager;

/**
 * With recommendations switched off, the content preferences row only says that they must be on
 * first; switching them off needs a confirmation. Created and started only: resuming asks the
 * account service.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRecommendActivityTest {
    @Test
    public void preferencesStayClosedWhileRecommendationsAreOff() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", false);

        ContentRecommendActivity page =
                Robolectric.buildActivity(ContentRecommendActivity.class).create().start().get();
        CompoundButton recommendSwitch = page.findViewById(R.id.right_switch);
        assertFalse(recommendSwitch.isChecked());

        // Taps within 600 ms of the last tap anywhere in the app are dropped as rapid clicks.
        Thread.sleep(700);
        page.findViewById(R.id.layout_content_preferences).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.content_preferences_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void switchingRecommendationsOffAsksFirstAndCancelKeepsThemOn() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
        ContentRecommendActivity page =
                Robolectric.buildActivity(ContentRecommendActivity.class).create().start().get();
        CompoundButton recommendSwitch = page.findViewById(R.id.right_switch);

        recommendSwitch.setPressed(true);
        recommendSwitch.setChecked(false);
        recommendSwitch.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(recommendSwitch.isChecked());
        assertTrue(SharedPrefsManager.getInstance().getBoolean("RECEIVE_RECOMMEND_MESSAGE", false));
    }
}
