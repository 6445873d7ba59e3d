package com.huawei.mycenter.wisesupport.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.mycenter.wisesupport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R12: an appeal's detail page ("/wisesupportdetail") opens the appeal form in the appeal web page
 * ("/wisesupportwebpage") with the appeal's submit address.
 */
@RunWith(RobolectricTestRunner.class)
public class WiseSupportDetailActivityTest {
    @Test
    public void startAppealOpensTheFormPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WiseSupportDetailActivity.class)
                .putExtra("appeal_id_key", "A-42")
                .putExtra("appeal_title", "Screen repair")
                .putExtra("submit_url", "https://appeal.example.com/form");
        WiseSupportDetailActivity page = Robolectric.buildActivity(WiseSupportDetailActivity.class, intent)
                .setup().get();

        page.findViewById(R.id.startAppealBtn).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(WiseSupportWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://appeal.example.com/form", started.getStringExtra("url"));
    }
}
