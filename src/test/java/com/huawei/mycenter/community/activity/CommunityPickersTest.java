package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ProtocolSignHandler;

/**
 * C4: the circle picker "/mcjump/community/chooseCirclelist" lists the circles the server gives and hands
 * the chosen circle back, behind the community agreement; the topic picker "/mcjump/community/topiclist" the same.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPickersTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private Activity host;

    @Before
    public void setUp() {
        HuaweiDevice.setUp();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /** The server's answer arrives on a background thread, then the list fills on the main one. */
    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= rows);
    }

    private Intent open(String path) {
        ServiceRouter.start(new RouteRequest(host, "hwmycenter://com.huawei.mycenter" + path));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void refusingTheCommunityAgreementClosesThePicker() {
        ChooseCircleListActivity page = Robolectric.buildActivity(ChooseCircleListActivity.class,
                open("/mcjump/community/chooseCirclelist")).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertFalse(ProtocolSignHandler.isSigned());
    }

    @Test
    public void circlePickerReturnsTheTappedCircle() throws Exception {
        server.reply("/community/v1/circleList", "{\"resultCode\":\"0\",\"moreCircleFlag\":0,\"circleList\":["
                + "{\"profile\":{\"circleID\":\"c7\",\"name\":\"Photography\"}}]}");
        server.pastAgreement();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
        Intent intent = open("/mcjump/community/chooseCirclelist");
        assertEquals(ChooseCircleListActivity.class.getName(), intent.getComponent().getClassName());
        ChooseCircleListActivity page = Robolectric.buildActivity(ChooseCircleListActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.circle_recycler);
        awaitRows(list, 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // One circle row, then the list's load-more footer.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Photography",
                ((TextView) list.getChildAt(0).findViewById(R.id.text_name)).getText().toString());

        list.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CircleProfile chosen = shadow.getResultIntent().getParcelableExtra("circleInfo");
        assertEquals("c7", chosen.getCircleId());
    }

    @Test
    public void topicPickerReturnsTheTappedTopic() throws Exception {
        server.reply("/community/v1/topicList", "{\"resultCode\":\"0\",\"topicList\":["
                + "{\"profile\":{\"topicID\":\"t1\",\"title\":\"Night shots\"}},"
                + "{\"isHot\":1},"
                + "{\"profile\":{\"topicID\":\"t2\",\"title\":\"Battery tips\"}}]}");
        server.pastAgreement();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
        Intent intent = open("/mcjump/community/topiclist");
        assertEquals(TopicListActivity.class.getName(), intent.getComponent().getClassName());
        TopicListActivity page = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.recyclerView);
        awaitRows(list, 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The topic without a profile is left out: two topic rows, then the load-more footer.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView second = list.getChildAt(1).findViewById(R.id.topicText);
        assertEquals("Battery tips", second.getText().toString());

        list.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("t2", shadow.getResultIntent().getStringExtra("topic_id_key"));
        assertEquals("Battery tips", shadow.getResultIntent().getStringExtra("topic_title_key"));
    }
}
