package com.huawei.mycenter.common;

import static com.huawei.mycenter.common.AppStartTest.assertHomeShown;
import static com.huawei.mycenter.common.AppStartTest.serveFirstStart;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static com.huawei.mycenter.common.HuaweiAppStartTest.agreeAndOpenHome;
import static com.huawei.mycenter.common.HuaweiChinaAppStartTest.agreeNetworkNotice;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.module.main.view.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CommonPreferences;

/**
 * S2 on a HUAWEI phone with a China ROM, for a user in China whose grade moved to the growth system on an earlier
 * start: the server answers the grade state 0, the home asks for it once and shows its tabs, and no further asks
 * follow while the clock runs.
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
    public void homeAsksGradeStateOnceAndShowsTabs() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowSystemProperties.override("ro.config.hw_optb", "156");
        HuaweiDevice.setUp();
        CommonPreferences.getInstance().putBooleanSync("myhuawei_level_converted", true);
        serveFirstStart(server);
        AtomicInteger asks = new AtomicInteger();
        server.reply("/growth/v2/myTransState", request -> {
            asks.incrementAndGet();
            return "{\"resultCode\":\"0\",\"transState\":0}";
        });
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        String agreeText = main.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree);

        Activity home = agreeAndOpenHome(main, agreeNetworkNotice(main, agreeText), agreeText).get();
        waitFor(() -> asks.get() > 0 && shown(home.findViewById(R.id.container)));
        waitFor(() -> asks.get() > 1);
        assertHomeShown(home);
        assertEquals("the home asks for the grade state once", 1, asks.get());
    }
}
