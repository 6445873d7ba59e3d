package com.huawei.mycenter.module.main.view;

import static org.junit.Assert.assertTrue;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.AppStartTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import unnamed.PersonalCenterFragment;

/**
 * A signed-in user's first start from the account app ("/mainpage?from=com.huawei.hwid", with no system config
 * cached yet) opens the personal tab, shown with its items and not under "Loading…". Alone in its class, so that it
 * runs first in its JVM, as a first start does.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFirstStartPersonalTabTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void launchFromAccountShowsPersonalTab() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        HomeActivityTest.serveAndSignAgreement(server);

        HomeActivity activity = HomeActivityTest.open("hwmycenter://com.huawei.mycenter/mainpage?from=com.huawei.hwid");
        HomeActivityTest.awaitMain(() -> activity.getCurrentFragment() instanceof PersonalCenterFragment
                && activity.findViewById(R.id.container).isShown());

        assertTrue(String.valueOf(activity.getCurrentFragment()),
                activity.getCurrentFragment() instanceof PersonalCenterFragment);
        AppStartTest.assertHomeShown(activity);
        assertTrue(AppStartTest.shown(Screens.find(activity.getCurrentFragment().getView(),
                activity.getString(R.string.mc_pop_item_about))));
    }
}
