package com.huawei.mycenter.message.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.message.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F6: the message centre ("/mymessage/list") lists the comment and like lists and shows the unread
 * counts that the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void centreShowsUnreadCountsPerList() throws Exception {
        server.reply("/member/v1/queryInteractMsgCount", "{\"resultCode\":\"0\",\"unreadCountMap\":{\"0\":3}}");
        server.signIn();
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        LinearLayout entries = (LinearLayout) ((LinearLayout) page.findViewById(R.id.ll_msg_center_container))
                .getChildAt(0);
        String comments = page.getString(R.string.mc_msg_tab_comment) + " (3)";
        Screens.waitFor(() -> comments.contentEquals(((TextView) entries.getChildAt(0)).getText()));

        assertEquals(comments, ((TextView) entries.getChildAt(0)).getText().toString());
        assertEquals(page.getString(R.string.mc_my_community_like),
                ((TextView) entries.getChildAt(1)).getText().toString());
    }
}
