package com.huawei.mycenter.crowdtest.module.feedback.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R4: a feedback's reply thread ("/crowdtest/feedbackReply") shows the task's feedback that the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackReplyActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void showsTheServersFeedback() throws Exception {
        server.reply("/crowdtest/v1/feedbackDetail", request -> request.contains("task-7")
                ? "{\"resultCode\":\"0\",\"feedBackInfoList\":[{\"feedBackID\":\"f1\",\"taskID\":\"task-7\","
                + "\"fbDesc\":\"Crashes on start\"}]}"
                : "{\"resultCode\":\"0\"}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackReplyActivity.class)
                .putExtra("taskId", "task-7").putExtra("appName", "Music");
        FeedBackReplyActivity page = Robolectric.buildActivity(FeedBackReplyActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.feed_back_rv);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Crashes on start",
                ((TextView) list.getChildAt(0).findViewById(R.id.feed_back_desc_tv)).getText().toString());
    }
}
