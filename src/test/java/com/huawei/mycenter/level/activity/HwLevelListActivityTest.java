package com.huawei.mycenter.level.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreDetailResponse;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.HwLevelViewModel;

/**
 * R9: the grade value history ("/hw-level-list") shows each month with its total, then its changes,
 * a loss (change type 1) with a minus.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelListActivityTest {
    @Test
    public void listsMonthTotalThenItsChanges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HwLevelListActivity.class)
                .putExtra("brandName", "HUAWEI");
        HwLevelListActivity page = Robolectric.buildActivity(HwLevelListActivity.class, intent).setup().get();

        McScoreInfo loss = new McScoreInfo();
        loss.setDesc("Expired");
        loss.setChangeType(1);
        loss.setValue(5);
        McScoreDetail month = new McScoreDetail();
        month.setMonth("202611");
        month.setTotalValue(12);
        month.setMcScoreInfos(Collections.singletonList(loss));
        McScoreDetailResponse response = new McScoreDetailResponse();
        response.setResultCode("0");
        response.setMcScoreDetails(Collections.singletonList(month));
        new ViewModelProvider(page).get(HwLevelViewModel.class).getScoreDetailLiveData().setValue(response);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.huawei_level_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView total = list.getChildAt(0).findViewById(R.id.title_value);
        assertEquals(page.getString(R.string.mc_device_bind_growth, "12"), total.getText().toString());
        assertEquals("-5", ((TextView) list.getChildAt(1).findViewById(R.id.itemEnergyValueTxt)).getText().toString());
    }
}
