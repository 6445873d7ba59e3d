package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.common.AppStartTest.serveFirstStart;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.HuaweiAppStartTest.agreeThroughToHome;
import static com.huawei.mycenter.common.HuaweiAppStartTest.close;
import static com.huawei.mycenter.common.HuaweiAppStartTest.nextPage;
import static com.huawei.mycenter.common.HuaweiAppStartTest.openOver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * S1 on a HUAWEI phone with a China ROM: the launcher's guide flow shows the network notice page first (network
 * access needs the user's consent there), then the agreement page, the device-info notice and the system's permission
 * question, and ends on the home page with the server's content on the main page, the tabs, not "Loading…".
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiChinaAppStartTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void launcherOnChinaRomShowsNetworkNoticeThenHome() throws Exception {
        startThroughNetworkNoticeToHome(server);
    }

    /**
     * The first start on a HUAWEI phone with a China ROM, from the launcher: the network notice page, then the
     * agreement page, the device-info notice and the permissions to the home with the server's content.
     */
    static void startThroughNetworkNoticeToHome(LocalServer server) throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowSystemProperties.override("ro.config.hw_optb", "156");
        HuaweiDevice.setUp();
        serveFirstStart(server);
        ActivityController<? extends Activity> main = HuaweiAppStartTest.launch();
        String agreeText = main.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree);

        agreeThroughToHome(main, agreeNetworkNotice(main, agreeText), agreeText);
    }

    /** The launcher's network notice page is agreed; the flow opens the agreement page next. */
    static Intent agreeNetworkNotice(ActivityController<? extends Activity> main, String agreeText)
            throws Exception {
        Intent notice = nextPage(main.get());
        assertNotNull("the flow opens the network notice", notice);
        ActivityController<? extends Activity> noticePage = openOver(main, notice);
        assertEquals(SignProtocolActivity.class, noticePage.get().getClass());
        assertTrue("the network notice shows", shown(noticePage.get()
                .findViewById(com.huawei.mycenter.protocol.R.id.page_network_notice_desc1)));
        find(noticePage.get().getWindow().getDecorView(), agreeText).performClick();
        close(noticePage, main);

        Intent sign = nextPage(main.get());
        assertNotNull("after the network notice the flow opens the agreement page", sign);
        return sign;
    }
}
