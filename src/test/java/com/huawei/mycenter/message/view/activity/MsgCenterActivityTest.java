package com.huawei.mycenter.message.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.message.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProtocolSignHandler;

/**
 * F6: the message centre ("/mymessage/list") lists the comment and like lists and shows the unread
 * counts that the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void centreShowsUnreadCountsPerList() throws Exception {
        server.reply("/member/v1/queryInteractMsgCount", "{\"resultCode\":\"0\",\"unreadCountMap\":{\"0\":3}}");
        server.pastAgreement();
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        LinearLayout entries = (LinearLayout) ((LinearLayout) page.findViewById(R.id.ll_msg_center_container))
                .getChildAt(0);
        String comments = page.getString(R.string.mc_msg_tab_comment) + " (3)";
        for (int i = 0; i < 100 && !comments.contentEquals(((TextView) entries.getChildAt(0)).getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(comments, ((TextView) entries.getChildAt(0)).getText().toString());
        assertEquals(page.getString(R.string.mc_my_community_like),
                ((TextView) entries.getChildAt(1)).getText().toString());
    }
}
