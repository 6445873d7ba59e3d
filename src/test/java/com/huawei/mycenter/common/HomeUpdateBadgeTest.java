package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static com.huawei.mycenter.common.HomeBadgeTest.tab;
import static com.huawei.mycenter.common.HuaweiAppStartTest.launchToHome;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.module.main.view.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * S2 update check: on a HUAWEI phone, from the launcher to the home, the app market offers a version newer than
 * the app (1 -> 1000); once the user closes the offer and opens "Me", the personal page's "more" button has a dot.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateBadgeTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
        System.clearProperty("updatesdk.version.com.huawei.mycenter");
    }

    /** The badge over the personal page's "more" button. */
    private static View moreDot(HomeActivity home) {
        View page = home.getCurrentFragment() == null ? null : home.getCurrentFragment().getView();
        View more = page == null ? null : page.findViewById(R.id.img_more);
        ViewGroup parent = more == null ? null : (ViewGroup) more.getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BadgeView) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void updateOfferSetsMoreDot() throws Exception {
        System.setProperty("updatesdk.version.com.huawei.mycenter", "1000");
        HomeActivity home = (HomeActivity) launchToHome(server).get();
        AlertDialog[] offer = new AlertDialog[1];
        waitFor(() -> (offer[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing()
                        && find(dialog.getWindow().getDecorView(), "com.huawei.mycenter 1 -> 1000") != null)
                .findFirst().orElse(null)) != null);
        assertNotNull("the update is offered", offer[0]);
        offer[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        tab(home, R.string.mc_menu_profile).performClick();
        waitFor(() -> shown(moreDot(home)));
        assertTrue("the \"more\" dot shows", shown(moreDot(home)));
    }
}
