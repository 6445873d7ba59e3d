package com.huawei.mycenter.guidetaskkit.export.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TaskAwardIntents;

/**
 * R7: a finished guided task's award opens the award pop-up (dialog kind 6) on TaskAwardActivity; it shows the
 * awards received, and closing it closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskAwardActivityTest {
    @Test
    public void showsTheAwardAndClosesWithIt() {
        TaskAwardPopInfo award = new TaskAwardPopInfo();
        award.setPoint("20");
        award.setGrowth("5");
        award.setTotal(2);
        Intent intent = TaskAwardIntents.buildAwardPopIntent("test", "award_mycenter", true, award);
        intent.setClass(RuntimeEnvironment.getApplication(), TaskAwardActivity.class);
        TaskAwardActivity activity = Robolectric.buildActivity(TaskAwardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("success");
        assertNotNull(popup);
        Dialog dialog = popup.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("2 rewards received", text(dialog, R.id.tv_title));
        assertEquals("20 growth points", text(dialog, R.id.tv_point));
        assertEquals("5 growth points", text(dialog, R.id.tv_growth));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_award_huawei_point).getVisibility());

        dialog.findViewById(R.id.iv_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
