package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.openMenu;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.showOverTestedApp;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.tapMenuItem;
import static com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManagerTest.windowViews;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * R3: the float window's menu "close" asks in a window of its own whether to quit the feedback float window; "quit"
 * closes the question and the float window.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowQuitTest {
    @Test
    public void closeAsksTheQuitQuestionAndQuitClosesTheWindow() {
        View button = showOverTestedApp();
        tapMenuItem(openMenu(button), R.id.ll_menu_close);
        ShadowLooper.idleMainLooper();

        Context app = RuntimeEnvironment.getApplication();
        View dialog = windowViews().stream().filter(v -> v instanceof FloatWindowDialogView).findFirst().orElse(null);
        assertNotNull("the quit question shows", dialog);
        assertNotNull(Screens.find(dialog, app.getString(R.string.mc_crowdtest_overlay_quit_title_new)));
        assertNotNull(Screens.find(dialog, app.getString(R.string.mc_crowdtest_overlay_quit_content_new)));
        Screens.find(dialog, app.getString(R.string.mc_crowdtest_overlay_quit)).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse("the question is closed", windowViews().contains(dialog));
        assertFalse("the float window is closed", windowViews().stream().anyMatch(
                v -> v.getId() == R.id.mc_crowd_test_float_window && v.getVisibility() == View.VISIBLE));
    }
}
