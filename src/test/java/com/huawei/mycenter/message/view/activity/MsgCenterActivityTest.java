package com.huawei.mycenter.message.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.MsgCountViewModel;

/**
 * F6: the message centre ("/mymessage/list") lists the comment and like lists and shows the unread
 * counts that its count model delivers.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {
    @Test
    public void centreShowsUnreadCountsPerList() {
        MsgCenterActivity page = Robolectric.buildActivity(MsgCenterActivity.class).create().start().get();

        Map<String, Integer> counts = new HashMap<>();
        counts.put("0", 3);
        MsgCountResponse response = new MsgCountResponse();
        response.setUnreadCountMap(counts);
        new ViewModelProvider(page).get(MsgCountViewModel.class).getMsgCountLiveData().setValue(response);

        LinearLayout entries = (LinearLayout) ((LinearLayout) page.findViewById(R.id.ll_msg_center_container)).getChildAt(0);
        assertEquals(page.getString(R.string.mc_msg_tab_comment) + " (3)", ((TextView) entries.getChildAt(0)).getText().toString());
        assertEquals(page.getString(R.string.mc_my_community_like), ((TextView) entries.getChildAt(1)).getText().toString());
    }
}
