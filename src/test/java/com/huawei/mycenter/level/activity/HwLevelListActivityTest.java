package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.level.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R9: the grade value history ("/hw-level-list") shows each month the server gives with its total, then its
 * changes, a loss (change type 1) with a minus.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsMonthTotalThenItsChanges() throws Exception {
        server.reply("/growth/v2/myMcScoreDetail", "{\"resultCode\":\"0\",\"mcScoreDetails\":[{\"month\":\"202611\","
                + "\"totalValue\":12,\"mcScoreInfos\":[{\"desc\":\"Expired\",\"changeType\":1,\"value\":5}]}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HwLevelListActivity.class)
                .putExtra("brandName", "HUAWEI");
        HwLevelListActivity page = Robolectric.buildActivity(HwLevelListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.huawei_level_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView total = list.getChildAt(0).findViewById(R.id.title_value);
        assertEquals(page.getString(R.string.mc_device_bind_growth, "12"), total.getText().toString());
        assertEquals("-5", ((TextView) list.getChildAt(1).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
    }
}
