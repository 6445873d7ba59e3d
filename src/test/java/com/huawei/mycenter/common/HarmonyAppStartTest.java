package com.huawei.mycenter.common;

import static com.huawei.mycenter.common.HuaweiChinaAppStartTest.startThroughNetworkNoticeToHome;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * S1 on a HUAWEI phone with a China ROM and HarmonyOS, where the common dialogs are alert dialogs around the app's
 * title layout: the first start goes through the network notice, the agreement, the device-info notice with its text
 * and buttons, and the permissions to the home with the server's content.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmonyAppStartTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
        System.clearProperty("build.osBrand");
    }

    @Test
    public void launcherOnHarmonyOsGoesThroughTheNoticesToHome() throws Exception {
        System.setProperty("build.osBrand", "harmony");
        startThroughNetworkNoticeToHome(server);
    }
}
