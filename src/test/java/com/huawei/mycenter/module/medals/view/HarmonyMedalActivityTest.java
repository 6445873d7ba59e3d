package com.huawei.mycenter.module.medals.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HarmonyUpgradeMedalHelper;

/**
 * F4: the HarmonyOS upgrade notification opens "/harmonymedalupgrade" with the medal the server
 * gave; the page shows it with the rank band that the medal's display config gives, and its share button opens the medal's share card.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmonyMedalActivityTest {
    @Test
    public void theUpgradeMedalShowsAndShares() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("harmonyMedalFrom", HarmonyUpgradeMedalHelper.buildUdidKey(
                "com.huawei.android.hwupgradeguide.action.upgradeguide.finished"));
        extras.putString("harmonyMedalResponse", "{\"resultCode\":\"0\",\"medalInfo\":[{\"medalID\":\"hm1\","
                + "\"name\":\"HarmonyOS pioneer\",\"shareUrl\":\"https://h5.example.com/share\","
                + "\"displayConfig\":\"[{\\\"minValue\\\":0,\\\"maxValue\\\":100,\\\"displayType\\\":2}]\"}],"
                + "\"userMedalInfo\":[{\"medalID\":\"hm1\",\"status\":1,\"rankNum\":7}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/harmonymedalupgrade", extras, -1);
        Intent intent = Screens.awaitNext(host);
        assertNotNull(intent);
        HarmonyMedalActivity page = (HarmonyMedalActivity) Screens.start(intent);
        assertEquals("HarmonyOS pioneer",
                ((TextView) page.findViewById(R.id.bottom_medal_name)).getText().toString());
        assertEquals("rank 7 is among the first 100", "Harmony congratulation before 100",
                ((TextView) page.findViewById(R.id.top_congratulation_txt)).getText().toString());

        page.findViewById(R.id.btn_hm_medal_share).performClick();
        Intent share = Screens.awaitNext(page);
        assertEquals(HarmonyMedalShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("https://h5.example.com/share?medalId=hm1", share.getStringExtra("MEDAL_SHARE"));
    }
}
