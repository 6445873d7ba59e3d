package com.huawei.mycenter.commonkit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad report list shows the reasons it is given and reports the one the user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportAdReasonAdapterTest {
    @Test
    public void tappingAReasonReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ReportAdReasonAdapter adapter = new ReportAdReasonAdapter(activity);
        List<List<String>> reported = new ArrayList<>();
        adapter.setReasons(Arrays.asList("Spam", "Misleading"));
        adapter.setOnReasonsSelectedListener(reported::add);
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        TextView second = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        assertTrue(second.isShown());
        assertEquals("Misleading", second.getText().toString());
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(Arrays.asList("Misleading")), reported);
    }
}
