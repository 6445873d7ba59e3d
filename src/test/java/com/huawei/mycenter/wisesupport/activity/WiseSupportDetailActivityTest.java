package com.huawei.mycenter.wisesupport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.wisesupport.R;

import org.junit.Rule;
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
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void startAppealOpensTheFormPage() {
        server.pastAgreement();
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

    @Test
    public void anAppealLookedUpWithoutANameStillShowsAndOpensItsForm() throws Exception {
        // Without a form address the page asks the server; this answer names no appeal.
        server.pastAgreement();
        server.reply("/member/v1/queryAppealList", "{\"resultCode\":\"0\",\"appealInfos\":[{\"appealID\":\"A-42\","
                + "\"desc\":\"Waiting for review\",\"url\":\"https://appeal.example.com/form\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WiseSupportDetailActivity.class)
                .putExtra("appeal_id_key", "A-42");
        WiseSupportDetailActivity page = Robolectric.buildActivity(WiseSupportDetailActivity.class, intent)
                .setup().get();
        TextView desc = page.findViewById(R.id.appealDesc);
        Screens.waitFor(() -> "Waiting for review".contentEquals(desc.getText()));

        assertEquals("Waiting for review", desc.getText().toString());
        assertTrue(desc.isShown());
        page.findViewById(R.id.startAppealBtn).performClick();
        assertEquals("https://appeal.example.com/form", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    }
}
