package com.huawei.mycenter.module.msg.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.view.activity.MsgListActivity;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.response.DelMsgResponse;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceManager;

/**
 * F6: the comment route opens the comment list, a page of messages is listed, and a message deleted
 * without asking leaves the list once the server confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgListTest {
    private static InteractMsgInfo message(String id) {
        InteractMsgInfo info = new InteractMsgInfo();
        info.setMsgID(id);
        info.setMsgActionType(0);
        return info;
    }

    @Test
    public void commentRouteListsAPageAndDropsADeletedMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)
                .setData(Uri.parse("hwmycenter://com.huawei.mycenter/mymessage/comment"));
        MsgListActivity page = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommentMsgFragment list = (CommentMsgFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CommentMsgFragment");
        assertEquals(page.getString(R.string.mc_msg_tab_comment), page.getTitle().toString());

        List<InteractMsgInfo> messages = new ArrayList<>();
        messages.add(message("m1"));
        messages.add(message("m2"));
        MsgListResponse response = new MsgListResponse();
        response.setResultCode("0");
        response.setMsgInfoList(messages);
        list.onMsgListResult(response);
        assertEquals(2, list.getMessageList().size());

        PreferenceManager.getInstance().putBoolean("msg_delete_no_reminder", true);
        list.onContextMenuItem(null, 0);
        DelMsgResponse deleted = new DelMsgResponse();
        deleted.setResultCode("0");
        list.onDelMsgResult(deleted);

        assertEquals(1, list.getMessageList().size());
        assertEquals("m2", list.getMessageList().get(0).getMsgID());
    }
}
