package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;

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

/**
 * R9: the energy history ("/energylist") lists each change the server gives with its sign: a loss (change type 1)
 * with a minus, a gain with a plus.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listsGainsAndLossesWithTheirSign() throws Exception {
        server.reply("/growth/v2/myEnergyDetail", "{\"resultCode\":\"0\",\"growthInfos\":["
                + "{\"desc\":\"Daily sign-in\",\"changeType\":0,\"value\":5,\"opTime\":\"2026-12-01 10:00:00\"},"
                + "{\"desc\":\"Expired\",\"changeType\":1,\"value\":3,\"opTime\":\"2026-12-01 10:00:00\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        EnergyListActivity page = Robolectric.buildActivity(EnergyListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.energyList);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("+5", ((TextView) list.getChildAt(0).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
        assertEquals("-3", ((TextView) list.getChildAt(1).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
    }
}
