package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The task guide settings page shows the guide switch above the voice switch; with nothing stored the
 * guide is off and its voice on until the user chooses. Created and started only: resuming asks the
 * account service.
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
}
