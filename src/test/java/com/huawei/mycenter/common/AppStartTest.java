package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.module.main.view.MainActivity;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S1: the app starts from its manifest (MyApplication), the launcher runs the guide flow on a device with HMS Core
 * and a signed-in HUAWEI ID: the agreement page is signed, the silent HMS sign-in succeeds, and the flow routes
 * to HomeActivity, which stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void launcherSignsAgreementAndOpensHome() throws Exception {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        HuaweiDevice.setUp();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = start(launch);
        assertEquals(MainActivity.class, main.getClass());

        Intent sign = awaitNext(main);
        assertNotNull("the guide flow opens the agreement page", sign);
        Activity signPage = start(sign);
        assertEquals(SignProtocolActivity.class, signPage.getClass());
        View agree = find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree));
        assertNotNull(agree);
        agree.performClick();

        Intent home = awaitNext(main);
        assertNotNull("the flow goes on to the home page", home);
        Activity homePage = start(home);
        assertEquals(HomeActivity.class, homePage.getClass());
        assertFalse(homePage.isFinishing());
    }
}
