package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.response.RecommendCreatorResponse;
import com.huawei.mycenter.util.JsonUtil2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CreatorListViewModel;
import unnamed.ProtocolSignHandler;

/**
 * C7: the creator ranking lists the recommended creators page by page: the first page fills the list, the next
 * one is added below it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatorListActivityTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void creatorPagesFillTheList() {
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatorListActivity.class);
        intent.putExtra("creatorRuleId", "r1");
        CreatorListActivity page = Robolectric.buildActivity(CreatorListActivity.class, intent).setup().get();
        CreatorListViewModel model = new ViewModelProvider(page).get(CreatorListViewModel.class);

        model.getCreatorListData().setValue(JsonUtil2.parseObjectAs("{\"resultCode\":\"0\",\"cursor\":2,"
                + "\"hasMore\":true,\"userInfoList\":[{\"userID\":\"u1\",\"nickName\":\"Ann\",\"followersCount\":5},"
                + "{\"userID\":\"u2\",\"nickName\":\"Bob\"}]}", RecommendCreatorResponse.class));
        assertEquals(2, model.getCursor());
        model.getCreatorListData().setValue(JsonUtil2.parseObjectAs("{\"resultCode\":\"0\",\"cursor\":3,"
                + "\"userInfoList\":[{\"userID\":\"u3\",\"nickName\":\"Cid\"}]}", RecommendCreatorResponse.class));

        RecyclerView list = page.findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Three creator rows, then the load-more footer.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Ann", name(list, 0));
        assertEquals("Cid", name(list, 2));
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_user_name)).getText().toString();
    }
}
