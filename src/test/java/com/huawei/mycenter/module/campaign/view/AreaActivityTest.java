package com.huawei.mycenter.module.campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.mycenter.R;
import com.huawei.mycenter.campaign.export.adpater.AZAreaAdapter;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * F1: a city picked from the list becomes the selected area and the picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {
    @Test
    public void pickingACityStoresItAsTheSelectedArea() {
        AreaActivity page = Robolectric.buildActivity(AreaActivity.class).setup().get();
        RecyclerView cities = page.findViewById(R.id.rv_all_sorted_cities);
        AreaInfo shenzhen = new Gson().fromJson("{\"name\":\"Shenzhen\",\"id\":\"440300\",\"pinyin\":\"shenzhen\"}",
                AreaInfo.class);
        ((AZAreaAdapter<?>) cities.getAdapter()).setAreaList(Collections.singletonList(shenzhen));
        cities.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The list stays behind the loading view until the city file arrives, so it is laid out here.
        cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cities.layout(0, 0, 1080, 1920);

        cities.getChildAt(0).performClick();

        assertEquals("Shenzhen", AreaCacheManager.getSelectedArea("AreaActivityTest").getAreaName());
        assertTrue(page.isFinishing());
    }
}
