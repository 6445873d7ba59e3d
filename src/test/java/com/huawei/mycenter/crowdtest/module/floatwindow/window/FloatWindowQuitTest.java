package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.openMenu;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.showOverTestedApp;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.tapMenuItem;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.windowViews;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowDialogView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PreferenceManager;

/**
 * R3: the float window's menu "close" asks in a window of its own whether to quit the feedback float window, with its
 * title, text, "never ask again" row and both buttons; the back key closes only the question and brings the float
 * button back, and exiting with "never ask again" ticked closes the question and the float window.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowQuitTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void closeAsksTheQuitQuestionBackKeepsTheWindowAndExitClosesIt() throws InterruptedException {
        View button = showOverTestedApp();
        // the accessibility service that the user turned on is never connected here, so half a second later the app
        // turns it off, and half a second after that on again and back to the float button; the user goes on then
        assertTrue(Screens.waitFor(() -> !accessibilityOn()));
        assertTrue(Screens.waitFor(this::accessibilityOn));
        View dialog = askToClose(button);
        assertShown(dialog, R.string.mc_crowdtest_overlay_quit_title_new);
        assertShown(dialog, R.string.mc_crowdtest_overlay_quit_content_new);
        assertShown(dialog, R.string.mc_never_ask_again);
        assertShown(dialog, R.string.mc_crowdtest_overlay_quit);
        assertShown(dialog, R.string.mc_exit);
        assertFalse("the float button hides behind the question", button.isShown());

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("the back key closes the question", windowViews().contains(dialog));
        assertTrue("the float button is back", button.isShown());
        Thread.sleep(700); // the button's rapid-tap guard (ViewClickUtil) reads the wall clock

        dialog = askToClose(button);
        assertShown(dialog, R.string.mc_never_ask_again).performClick();
        assertTrue("a tap on the prompt ticks its box", ((CheckBox) dialog.findViewById(R.id.dialog_cb)).isChecked());
        assertShown(dialog, R.string.mc_exit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("the question is closed", windowViews().contains(dialog));
        assertFalse("the float window is closed", windowViews().stream().anyMatch(
                v -> v.getId() == R.id.mc_crowd_test_float_window && v.isShown()));
        assertTrue("the next close asks no more",
                PreferenceManager.getInstance().getBoolean("is_not_show_quit_float_dialog", false));
    }

    private boolean accessibilityOn() {
        String services = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains("FloatWindowAccessibilityService");
    }

    /** The menu's "close" on the float button; returns the quit question's window. */
    private static View askToClose(View button) {
        tapMenuItem(openMenu(button), R.id.ll_menu_close);
        ShadowLooper.idleMainLooper();
        View dialog = windowViews().stream().filter(v -> v instanceof FloatWindowDialogView).findFirst().orElse(null);
        assertNotNull("the quit question shows", dialog);
        return dialog;
    }

    private View assertShown(View dialog, int text) {
        View view = Screens.find(dialog, app.getString(text));
        assertTrue(app.getString(text) + " shows", view != null && view.isShown());
        return view;
    }
}
