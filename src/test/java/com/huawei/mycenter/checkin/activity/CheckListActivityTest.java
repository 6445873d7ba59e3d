package com.huawei.mycenter.checkin.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.networkapikit.bean.CheckCampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckListViewModel;

/**
 * R10: the check-in list ("/checklist") shows the campaigns that its model delivers, the one whose
 * sign-up ends last first.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckListActivityTest {
    @Test
    public void listShowsCampaignsLatestSignEndFirst() {
        CheckListActivity page = Robolectric.buildActivity(CheckListActivity.class).setup().get();

        List<CheckCampaignInfo> campaigns = new ArrayList<>();
        campaigns.add(campaign("Spring fair", "2026-04-30 18:00"));
        campaigns.add(campaign("Summer fair", "2026-07-01 18:00"));
        CheckCampaignListResponse response = new CheckCampaignListResponse();
        response.setResultCode("0");
        response.setCampaignList(campaigns);
        new ViewModelProvider(page).get(CheckListViewModel.class).getCampaignListLiveData().setValue(response);

        RecyclerView list = page.findViewById(R.id.check_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.scan_campaign_title);
        TextView secondTitle = list.getChildAt(1).findViewById(R.id.scan_campaign_title);
        assertEquals("Summer fair", firstTitle.getText().toString());
        assertEquals("Spring fair", secondTitle.getText().toString());
    }

    private static CheckCampaignInfo campaign(String name, String signEndTime) {
        CheckCampaignInfo info = new CheckCampaignInfo();
        info.setName(name);
        info.setSignEndTime(signEndTime);
        return info;
    }
}
