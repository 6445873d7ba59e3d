package com.huawei.mycenter.module.campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * F2: my participation lists the campaigns the server returns for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class MyParticipationActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile boolean listAsked;

    @Before
    public void setUp() {
        server.reply("/campaigns/v1/list", request -> {
            listAsked = true;
            return "{\"resultCode\":\"0\",\"leftRecordsCount\":0,\"campaignInfos\":"
                    + "[{\"campaignID\":\"c1\",\"name\":\"City run\",\"status\":1}]}";
        });
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
    }

    @Test
    public void listsTheUsersCampaigns() throws Exception {
        MyParticipationActivity page = Robolectric.buildActivity(MyParticipationActivity.class).setup().get();
        RecyclerView campaigns = page.findViewById(R.id.rv_campaign);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 400 && found.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (int child = 0; child < campaigns.getChildCount(); child++) {
                campaigns.getChildAt(child).findViewsWithText(found, "City run", View.FIND_VIEWS_WITH_TEXT);
            }
        }

        assertTrue(listAsked);
        assertTrue(campaigns.getChildCount() > 0);
        assertEquals(1, found.size());
    }
}
