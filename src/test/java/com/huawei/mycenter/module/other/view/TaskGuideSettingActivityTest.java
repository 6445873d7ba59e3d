package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The task guide settings page shows the guide switch above the voice switch; with nothing stored the
 * guide is off and its voice on until the user chooses. The guide switch asks for the permission in a
 * dialog, again after the user left the page with the dialog open.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskGuideSettingActivityTest {
    @Test
    public void showsGuideSwitchAboveVoiceSwitch() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        TaskGuideSettingActivity page =
                Robolectric.buildActivity(TaskGuideSettingActivity.class).create().start().get();

        ViewGroup rows = page.findViewById(R.id.task_guide_setting_container);
        assertEquals(2, rows.getChildCount());
        assertEquals(app.getString(R.string.mc_guide_function),
                ((TextView) rows.getChildAt(0).findViewById(R.id.left_txt)).getText().toString());
        CompoundButton voice = rows.getChildAt(1).findViewById(R.id.right_switch);
        assertTrue(voice.isChecked());
        CompoundButton guide = rows.getChildAt(0).findViewById(R.id.right_switch);
        assertFalse(guide.isChecked());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean permissionDialogShown(TaskGuideSettingActivity page) {
        View title = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                page.getString(R.string.mc_guide_settings_permission_dialog_title));
        return ShadowDialog.getLatestDialog().isShowing() && title != null && title.isShown();
    }

    @Test
    public void guideSwitchAsksAgainAfterThePageWasLeftWithItsDialogOpen() {
        ActivityController<TaskGuideSettingActivity> controller =
                Robolectric.buildActivity(TaskGuideSettingActivity.class).setup();
        TaskGuideSettingActivity page = controller.get();
        ViewGroup rows = page.findViewById(R.id.task_guide_setting_container);
        CompoundButton guide = rows.getChildAt(0).findViewById(R.id.right_switch);
        tap(guide);
        assertTrue("the permission dialog shows", permissionDialogShown(page));

        // the user leaves the page and comes back: the dialog is closed, the switch is off again
        controller.pause().stop().restart().resume();
        assertFalse(guide.isChecked());
        tap(guide);
        assertTrue("the switch opens the dialog again", permissionDialogShown(page));
    }
}
