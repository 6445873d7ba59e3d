package com.huawei.mycenter.crowdtest.module.achievement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R1 achievements: the my-feedback page lists the user's feedback from the server under the name of its task.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsFeedbackByTask() throws Exception {
        server.reply("/crowdtest/v1/myFeedbackList", "{\"resultCode\":\"0\",\"myFeedback\":["
                + "{\"feedBackID\":\"f1\",\"taskName\":\"Camera beta\",\"fbAbstract\":\"Crash on start\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        MyFeedBackActivity page = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        MyFeedBackFragment list = (MyFeedBackFragment) page.getSupportFragmentManager()
            .findFragmentByTag(MyFeedBackFragment.class.getSimpleName());
        RecyclerView rows = list.getView().findViewById(R.id.rv_my_feedback);
        View title = null;
        for (int i = 0; i < 400 && title == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            title = Screens.find(rows, "Camera beta");
        }

        assertNotNull(title);
        assertEquals(R.id.tv_feedback_title, title.getId());
    }
}
