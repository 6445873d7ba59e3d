package com.huawei.mycenter.module.open.view;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.module.main.view.MainActivity;
import com.huawei.mycenter.module.other.view.TaskGuideSettingActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S7: a hwmycenter:// link from another app, before the agreement is signed, goes through the guide (agreement page)
 * and then opens the linked page; the invoke page itself finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdInvokeActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void deepLinkPassesGuideThenOpensPage() throws Exception {
        HuaweiDevice.setUp();
        // the servers: the system config serves this country, every other request succeeds with no data
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/clientCfg/sysCfg_v3.json",
                "{\"countryList\":[{\"minVersionCode\":0,\"list\":[\"US\"]}]}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hwmycenter://com.huawei.mycenter/settings/task-guide"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity invoke = start(link);
        assertEquals(ThirdInvokeActivity.class, invoke.getClass());

        Intent guide = awaitNext(invoke);
        assertNotNull("an unsigned agreement sends the link through the guide", guide);
        assertTrue(invoke.isFinishing());
        Activity main = start(guide);
        assertEquals(MainActivity.class, main.getClass());
        Activity signPage = start(awaitNext(main));
        View agree = find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree));
        assertNotNull(agree);
        agree.performClick();

        Intent page = awaitNext(main);
        assertNotNull("the guide hands the link on", page);
        assertEquals(TaskGuideSettingActivity.class, start(page).getClass());
    }
}
