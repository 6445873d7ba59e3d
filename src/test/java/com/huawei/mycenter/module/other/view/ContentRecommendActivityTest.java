package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.SharedPrefsManager;

/**
 * With recommendations switched off, the content preferences row only says that they must be on
 * first; switching them off needs a confirmation. Created and started only: resuming asks the
 * account service.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRecommendActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String lastTagRequest;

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

    /** With recommendations on, the preferences page lists the tags; each tapped tag leaves the list and is the one sent. */
    @Test
    public void tappedPreferenceTagsLeaveTheListAndAreTheOnesSent() throws Exception {
        server.reply("/member/v1/userTagManage", request -> {
            if (request.contains("\"opType\":0")) {
                return "{\"resultCode\":\"0\",\"selectTags\":[],\"optionalTags\":[{\"tagID\":\"a\",\"tagName\":\"Alpha\"},"
                        + "{\"tagID\":\"b\",\"tagName\":\"Beta\"},{\"tagID\":\"c\",\"tagName\":\"Gamma\"}]}";
            }
            lastTagRequest = request;
            // The server answers slowly, so the user taps on before the answer comes.
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "{\"resultCode\":\"0\"}";
        });
        server.pastAgreement();
        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
        ContentRecommendActivity page =
                Robolectric.buildActivity(ContentRecommendActivity.class).create().start().get();
        Thread.sleep(700);
        page.findViewById(R.id.layout_content_preferences).performClick();
        Activity preferences = Screens.start(Screens.awaitNext(page));
        View decor = preferences.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> Screens.find(decor, "Gamma") != null));

        Thread.sleep(700);
        ((View) Screens.find(decor, "Alpha").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, Screens.find(decor, "Alpha"));
        Thread.sleep(700);
        ((View) Screens.find(decor, "Beta").getParent()).performClick();
        assertTrue(Screens.waitFor(() -> lastTagRequest != null && !lastTagRequest.contains("\"a\"")));

        assertTrue(lastTagRequest, lastTagRequest.contains("\"tagID\":\"b\""));
    }
}
