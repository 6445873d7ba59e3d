package com.huawei.mycenter.crowdtest.module.feedback.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.view.View;

import com.huawei.mycenter.crowdtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R4: the feedback form ("/crowdtest/feedback") lets the user submit only once both the summary and
 * the description are written.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFeedbackActivityTest {
    @Test
    public void submitWaitsForSummaryAndDescription() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestFeedbackActivity.class)
            .putExtra("taskID", "task-1");
        RequestFeedbackActivity form = Robolectric.buildActivity(RequestFeedbackActivity.class, intent).setup().get();
        View submit = form.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());

        ((EditText) form.findViewById(R.id.et_fb_abstract)).setText("Crash on start");
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.et_fb_desc)).setText("The app closes when opened from the launcher.");
        assertTrue(submit.isEnabled());
    }
}
