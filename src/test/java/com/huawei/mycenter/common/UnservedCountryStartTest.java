package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start on a first run in a country that the system config does not serve: once the agreement is signed, the
 * guide flow tells the user that member services are not available there.
 */
@RunWith(RobolectricTestRunner.class)
public class UnservedCountryStartTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void countryOutsideTheServedListIsToldSo() throws Exception {
        HuaweiDevice.setUp();
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/clientCfg/sysCfg_v3.json", "{\"countryList\":[{\"minVersionCode\":0,\"list\":[\"XX\"]}]}");
        Activity main = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity signPage = start(awaitNext(main));
        find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(shown(find(dialog.getWindow().getDecorView(), main.getString(R.string.mc_local_not_support_member_business))));
    }
}
