package com.huawei.mycenter.common;

import static com.huawei.mycenter.common.AppStartTest.assertHomeShown;
import static com.huawei.mycenter.common.AppStartTest.serveFirstStart;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static com.huawei.mycenter.common.HuaweiAppStartTest.agreeAndOpenHome;
import static com.huawei.mycenter.common.HuaweiChinaAppStartTest.agreeNetworkNotice;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * S2 on a HUAWEI phone with a China ROM, for a signed-in user in China on the first start: the server answers the
 * grade state 0 (the grade has moved to the growth system), the home shows its tabs and asks for the state only as
 * its start does, not again while the clock runs on.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiChinaGradeStateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void homeAsksGradeStateOncePerPlaceAndShowsTabs() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowSystemProperties.override("ro.config.hw_optb", "156");
        HuaweiDevice.setUp();
        serveFirstStart(server);
        AtomicInteger asks = new AtomicInteger();
        server.reply("/growth/v2/myTransState", request -> {
            asks.incrementAndGet();
            return "{\"resultCode\":\"0\",\"transState\":0}";
        });
        ActivityController<? extends Activity> main = HuaweiAppStartTest.launch();
        String agreeText = main.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree);

        Activity home = agreeAndOpenHome(main, agreeNetworkNotice(main, agreeText), agreeText).get();
        waitFor(() -> asks.get() > 0 && shown(home.findViewById(R.id.container)));
        waitFor(() -> asks.get() > 4);
        assertHomeShown(home);
        // A new user's grade state is not stored yet, so on this start the first commit's code asks once from each of
        // its places that run before the first answer is stored: the home once signed in (onLoggedIn), the main page's
        // two data loads (before and after the sign-in) and its account change of the home's sign-in. Most runs see 2,
        // a loaded machine up to 4. On a later start the stored state leaves only the home's ask.
        assertTrue("the grade state is asked " + asks.get() + " times", asks.get() >= 1 && asks.get() <= 4);
    }
}
