package com.huawei.mycenter.crowdtest.module.update.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.mycenter.crowdtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R5: the beta update page ("/crowdtest/appupdate") shows the app it updates, and closes with
 * result 10001 when it is opened without a task.
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdTestAppUpdateActivityTest {
    @Test
    public void showsTheAppToUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrowdTestAppUpdateActivity.class)
                .putExtra("taskid", "task-7")
                .putExtra("appInfo", "{\"appName\":\"Music\",\"packageName\":\"com.example.music\",\"appVesion\":\"2.0\"}");
        CrowdTestAppUpdateActivity page = Robolectric.buildActivity(CrowdTestAppUpdateActivity.class, intent)
                .setup().get();
        assertEquals("Music", ((TextView) page.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void closesWithoutATask() {
        CrowdTestAppUpdateActivity page = Robolectric.buildActivity(CrowdTestAppUpdateActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(10001, shadowOf(page).getResultCode());
    }
}
