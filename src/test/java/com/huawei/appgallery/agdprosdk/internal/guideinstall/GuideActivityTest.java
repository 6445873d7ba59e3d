package com.huawei.appgallery.agdprosdk.internal.guideinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.huawei.appgallery.agdprosdk.api.AgdProApi;
import com.huawei.mycenter.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void missingQuickAppCenterIsInstalledFromTheStoreDetailPage() {
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
            .putExtra("hiapp_install_status", 3)
            .putExtra("quick_app_center_install_status", 2);
        GuideActivity page = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(page.getString(com.huawei.appgallery.agdprosdk.R.string.agdpro_guide_install_quick_app_center),
            shadowOf(dialog).getMessage().toString());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult market = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("appmarket://details?id=com.huawei.fastapp&referrer=agdprofastapp",
            market.intent.getData().toString());
        assertEquals(2, market.requestCode);

        shadowOf(page).receiveResult(market.intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void protocolIsRefusedWhileTheStoreIsMissing() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<int[]> results = new ArrayList<>();
        AgdProApi.showAppMarketProtocol(host, (result, reason) -> results.add(new int[] {result, reason}));

        Activity page = Screens.start(shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        assertEquals(1, results.size());
        assertEquals(1, results.get(0)[0]);
    }
}
