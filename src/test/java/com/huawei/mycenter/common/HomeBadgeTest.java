package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static com.huawei.mycenter.common.HuaweiAppStartTest.launchToHome;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * S2 badges: on a HUAWEI phone, from the launcher to the home, two server badges on the personal node show a dot
 * on "Me"; opening "Me" marks them read: the dot goes, and it stays away when the home is made anew (the phone
 * turned) and counts the badges again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBadgeTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /** The tab of the home's bottom bar that shows the text, if the bar has it. */
    static View tab(Activity home, int title) {
        View text = find(home.findViewById(R.id.navigationView_horizontal), home.getString(title));
        return text == null ? null : (View) text.getParent();
    }

    private static boolean meDotShown(Activity home) {
        ViewGroup me = (ViewGroup) tab(home, R.string.mc_menu_profile);
        return me != null && shown(((ViewGroup) me.getChildAt(0)).getChildAt(1));
    }

    @Test
    public void serverBadgesShowDotOnMeUntilMeOpens() throws Exception {
        server.reply("/badge/v1/queryBadgeList", "{\"resultCode\":\"0\",\"timeStmp\":\"20260801\",\"badgeList\":["
                + "{\"badgeID\":\"1\",\"nodeID\":[\"memberPage\"],\"relatedID\":\"coupon\"},"
                + "{\"badgeID\":\"2\",\"nodeID\":[\"memberPage\"],\"relatedID\":\"medal\"}]}");
        ActivityController<? extends Activity> home = launchToHome(server);
        waitFor(() -> meDotShown(home.get()));
        assertTrue("a dot on \"Me\"", meDotShown(home.get()));

        tab(home.get(), R.string.mc_menu_profile).performClick();
        waitFor(() -> !meDotShown(home.get()));
        assertFalse("opening \"Me\" hides its dot", meDotShown(home.get()));
        tab(home.get(), R.string.mc_menu_home).performClick();
        home.recreate();
        waitFor(() -> shown(tab(home.get(), R.string.mc_menu_profile)));
        assertTrue("the home shows its tabs again", shown(tab(home.get(), R.string.mc_menu_profile)));
        assertFalse("the badges are read", meDotShown(home.get()));
    }
}
