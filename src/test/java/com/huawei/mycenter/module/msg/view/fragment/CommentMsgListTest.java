package com.huawei.mycenter.module.msg.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.view.activity.MsgListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceManager;

/**
 * F6: the comment route loads the first page of comment messages from the server, and a message
 * deleted without asking leaves the list once the server confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgListTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String deleteBody;

    private volatile String listReply = "{\"resultCode\":\"0\",\"msgInfoList\":[{\"msgID\":\"m1\",\"actionType\":0},"
            + "{\"msgID\":\"m2\",\"actionType\":1}]}";

    @Before
    public void setUp() {
        server.reply("/member/v1/queryInteractMsgList", request -> listReply);
        server.reply("/member/v1/deleteInteractMsg", request -> {
            deleteBody = request;
            return "{\"resultCode\":\"0\"}";
        });
        // The user is past the agreement step, as the list is only reachable from the home screen.
        server.pastAgreement();
    }


    private static MsgListActivity openCommentList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)
                .setData(Uri.parse("hwmycenter://com.huawei.mycenter/mymessage/comment"));
        return Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
    }

    @Test
    public void commentRouteListsThePageAndDropsADeletedMessage() throws Exception {
        MsgListActivity page = openCommentList();
        assertEquals(page.getString(R.string.mc_msg_tab_comment), page.getTitle().toString());
        CommentMsgFragment list = (CommentMsgFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CommentMsgFragment");
        Screens.waitFor(() -> list.getMessageList() != null && list.getMessageList().size() == 2);
        assertEquals(2, list.getMessageList().size());

        PreferenceManager.getInstance().putBoolean("msg_delete_no_reminder", true);
        list.onContextMenuItem(null, 0);
        Screens.waitFor(() -> list.getMessageList().size() == 1);

        assertTrue(deleteBody, deleteBody.contains("m1"));
        assertEquals(1, list.getMessageList().size());
        assertEquals("m2", list.getMessageList().get(0).getMsgID());
    }

    @Test
    public void messagesAboutContentOfAnotherKindAreNotListed() throws Exception {
        // Action types 0-3 keep only content types 0, 1 and 3; other actions keep any content.
        listReply = "{\"resultCode\":\"0\",\"msgInfoList\":["
                + "{\"msgID\":\"m1\",\"actionType\":2,\"extensionInfo\":\"{\\\"contentType\\\":2}\"},"
                + "{\"msgID\":\"m2\",\"actionType\":5,\"extensionInfo\":\"{\\\"contentType\\\":2}\"},"
                + "{\"msgID\":\"m3\",\"actionType\":1,\"extensionInfo\":\"{\\\"contentType\\\":3}\"}]}";
        CommentMsgFragment list = (CommentMsgFragment) openCommentList().getSupportFragmentManager()
                .findFragmentByTag("CommentMsgFragment");
        Screens.waitFor(() -> list.getMessageList() != null && !list.getMessageList().isEmpty());

        assertEquals(2, list.getMessageList().size());
        assertEquals("m2", list.getMessageList().get(0).getMsgID());
        assertEquals("m3", list.getMessageList().get(1).getMsgID());
    }
}
