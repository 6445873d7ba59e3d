package com.huawei.mycenter.crowdtest.module.feedback.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.view.MyFeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

/**
 * R4: my feedback, tap an item: the reply thread ("/crowdtest/feedbackReply") asks the server for the tapped
 * task's feedback and shows it with the developer's replies; a task with no feedback entries shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackReplyActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private final StringBuilder detailRequests = new StringBuilder();

    @Test
    public void tappedFeedbackShowsTheServersReplies() throws Exception {
        server.reply("/crowdtest/v1/myFeedbackList", "{\"resultCode\":\"0\",\"myFeedback\":[{\"feedBackID\":\"f1\","
                + "\"taskID\":\"mt-1\",\"taskName\":\"Camera beta\",\"fbAbstract\":\"Crash on start\"}]}");
        server.reply("/crowdtest/v1/feedbackDetail", request -> {
            detailRequests.append(request);
            return "{\"resultCode\":\"0\",\"feedBackInfoList\":[{\"feedBackID\":\"f1\",\"taskID\":\"mt-1\","
                + "\"fbDesc\":\"Crashes on start\",\"fbMsg\":[{\"replier\":1,\"feedBackID\":\"f1\",\"msgID\":\"m1\","
                + "\"msgContent\":\"Fixed in 2.1\"}]}]}";
        });
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        MyFeedBackActivity myFeedback = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        assertNotNull(waitForText(myFeedback, "Camera beta"));
        myFeedback.findViewById(R.id.rl_item).performClick();

        Intent routed = Screens.awaitNext(myFeedback);
        assertEquals(FeedBackReplyActivity.class.getName(), routed.getComponent().getClassName());
        Activity thread = Screens.start(routed);
        String reply = thread.getString(R.string.mc_crowdtest_developer, "Fixed in 2.1");
        assertNotNull(waitForText(thread, "Crashes on start"));
        assertNotNull(waitForText(thread, reply));
        assertTrue(detailRequests.toString().contains("mt-1"));
    }

    @Test
    public void aFeedbackWithoutEntriesShowsTheEmptyPage() throws Exception {
        server.reply("/crowdtest/v1/myFeedbackList", "{\"resultCode\":\"0\",\"myFeedback\":[{\"feedBackID\":\"f2\","
                + "\"taskID\":\"mt-2\",\"taskName\":\"Watch beta\",\"fbAbstract\":\"Withdrawn\"}]}");
        server.reply("/crowdtest/v1/feedbackDetail", request -> {
            detailRequests.append(request);
            return "{\"resultCode\":\"0\",\"feedBackInfoList\":[]}";
        });
        server.pastAgreement();
        MyFeedBackActivity myFeedback = Robolectric.buildActivity(MyFeedBackActivity.class).setup().get();
        assertNotNull(waitForText(myFeedback, "Watch beta"));
        myFeedback.findViewById(R.id.rl_item).performClick();

        Activity thread = Screens.start(Screens.awaitNext(myFeedback));
        for (int i = 0; i < 400 && detailRequests.length() == 0; i++) {
            Thread.sleep(50);
        }
        View empty = null;
        for (int i = 0; i < 40 && (empty == null || !empty.isShown()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            empty = thread.findViewById(com.huawei.mycenter.commonkit.R.id.view_load_empty);
        }
        assertTrue("a thread with no entries shows the empty page", empty != null && empty.isShown());
        assertFalse("the loading view is gone",
                thread.findViewById(com.huawei.mycenter.commonkit.R.id.view_loading).isShown());
    }

    /** Lays the page out (its lists bind only laid-out rows) until a view shows the text, or 20 s. */
    private static View waitForText(Activity page, String text) throws InterruptedException {
        View root = page.getWindow().getDecorView();
        Supplier<View> found = () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return Screens.find(root, text);
        };
        for (int i = 0; i < 400 && found.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return found.get();
    }
}
