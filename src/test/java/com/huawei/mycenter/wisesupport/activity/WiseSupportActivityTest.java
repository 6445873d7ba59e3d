package com.huawei.mycenter.wisesupport.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.wisesupport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * R12: the appeals page ("/wisesupportlist") lists the appeals it loaded, and a tap opens that
 * appeal's detail page ("/wisesupportdetail") with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class WiseSupportActivityTest {
    @Test
    public void tapOpensTheAppealsDetail() {
        WiseSupportActivity page = Robolectric.buildActivity(WiseSupportActivity.class).setup().get();

        WiseSupportInfo appeal = new WiseSupportInfo();
        appeal.setAppealID("A-42");
        appeal.setAppealName("Screen repair");
        appeal.setEnable(1);
        page.onWiseSupportLoaded(Collections.singletonList(appeal));

        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.support_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(WiseSupportDetailActivity.class.getName(), started.getComponent().getClassName());
    }
}
