package com.huawei.mycenter.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerAdapter;
import com.huawei.mycenter.message.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;


/**
 * F6 blacklist: the page lists the blocked users from the server, and a user released through the
 * long-press menu is taken off the blacklist on the server and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgBlacklistActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String removeBody;

    @Before
    public void setUp() {
        server.reply("/community/v1/queryBlacklist", "{\"resultCode\":\"0\",\"cursor\":\"\",\"userInfoList\":["
                + "{\"userID\":\"u1\",\"nickName\":\"Alice\"},{\"userID\":\"u2\",\"nickName\":\"Bob\"}]}");
        server.reply("/community/v1/removeBlacklist", request -> {
            removeBody = request;
            return "{\"resultCode\":\"0\"}";
        });
        server.pastAgreement();
    }


    private static int rows(RecyclerView list) {
        return ((XRecyclerAdapter) list.getAdapter()).getInnerItemCount();
    }

    private static String nameAt(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(R.id.im_blacklist_nickname)).getText().toString();
    }

    @Test
    public void aReleasedUserLeavesTheBlacklist() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgBlacklistActivity.class);
        MsgBlacklistActivity page = Robolectric.buildActivity(MsgBlacklistActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_msg_blacklist);
        Screens.waitFor(() -> rows(list) == 2);
        assertEquals("Alice", nameAt(list, 0));
        assertEquals("Bob", nameAt(list, 1));

        list.showContextMenuForChild(list.getChildAt(0));
        page.onContextItemSelected(new RoboMenuItem());
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        Screens.waitFor(() -> rows(list) == 1);

        assertTrue(removeBody, removeBody != null && removeBody.contains("u1"));
        assertEquals(1, rows(list));
        assertEquals("Bob", nameAt(list, 0));
    }
}
