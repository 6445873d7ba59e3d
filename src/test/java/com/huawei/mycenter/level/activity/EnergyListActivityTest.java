package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.EnergyViewModel;

/**
 * R9: the energy history ("/energylist") lists each change with its sign: a loss (change type 1)
 * with a minus, a gain with a plus.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyListActivityTest {
    @Test
    public void listsGainsAndLossesWithTheirSign() {
        EnergyListActivity page = Robolectric.buildActivity(EnergyListActivity.class).setup().get();

        EnergyDetailResponse response = new EnergyDetailResponse();
        response.setResultCode("0");
        response.setGrowthInfos(Arrays.asList(change("Daily sign-in", 0, 5), change("Expired", 1, 3)));
        new ViewModelProvider(page).get(EnergyViewModel.class).getEnergyDetailLiveData().setValue(response);

        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.energyList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("+5", ((TextView) list.getChildAt(0).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
        assertEquals("-3", ((TextView) list.getChildAt(1).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
    }

    private static GrowthHistoryInfo change(String desc, int changeType, int value) {
        GrowthHistoryInfo info = new GrowthHistoryInfo();
        info.setDesc(desc);
        info.setChangeType(changeType);
        info.setValue(value);
        info.setOpTime("2026-12-01 10:00:00");
        return info;
    }
}
