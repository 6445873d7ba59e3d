package com.huawei.mycenter.checkin.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.checkin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R10: the check-in list ("/checklist") shows the campaigns that the server gives, the one whose sign-up ends
 * last first.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void listShowsCampaignsLatestSignEndFirst() throws Exception {
        server.reply("/campaign/v1/queryCheckCampaignList", "{\"resultCode\":\"0\",\"campaignList\":["
                + "{\"campaignID\":\"c1\",\"name\":\"Spring fair\",\"signEndTime\":\"2026-04-30 18:00\"},"
                + "{\"campaignID\":\"c2\",\"name\":\"Summer fair\",\"signEndTime\":\"2026-07-01 18:00\"}]}");
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
        CheckListActivity page = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.check_recycler_view);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView firstTitle = list.getChildAt(0).findViewById(R.id.scan_campaign_title);
        TextView secondTitle = list.getChildAt(1).findViewById(R.id.scan_campaign_title);
        assertEquals("Summer fair", firstTitle.getText().toString());
        assertEquals("Spring fair", secondTitle.getText().toString());
    }
}
