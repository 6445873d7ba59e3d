package com.huawei.mycenter.module.main.view;

import static com.huawei.mycenter.common.AppStartTest.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PrivilegeCenterFragment;

/**
 * S2: a signed-in user on a HUAWEI phone, for whom the server opens the privilege tab, taps it in the bottom bar; the
 * tab's reminder bar shows the server's reminders for the tab one after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePrivilegeTabTest {
    private static final String FIRST = "Your coupon expires tomorrow";
    private static final String SECOND = "A new benefit is waiting";
    private static final String BENEFIT = "Coffee Corner";

    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /** Opens the home, taps the privilege tab and waits until it shows the text. */
    private HomeActivity openPrivilegeTab(String clientCfg, String text) throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        HomeActivityTest.serveAndSignAgreement(server);
        AppStartTest.serveSystemConfig(server);
        server.reply("/member/v1/getClientCfg", "{\"resultCode\":\"0\",\"entriesTS\":\"1\","
                + "\"clientCfg\":\"{\\\"privilegeCenterTab\\\":\\\"1\\\"" + clientCfg + "}\"}");
        server.reply("/privileges/v1/queryRewardOpenFlag", "{\"resultCode\":\"0\",\"privilegeOpenFlag\":1}");
        server.reply("/privileges/v1/privilegeList", "{\"resultCode\":\"0\",\"PrivilegeInfos\":[]}");

        HomeActivity home = HomeActivityTest.open(HomeActivityTest.MAIN_PAGE);
        String tabTitle = home.getString(R.string.mc_menu_privilege);
        View bar = home.findViewById(R.id.navigationView_horizontal);
        HomeActivityTest.awaitMain(() -> shown(Screens.find(bar, tabTitle)));
        ((View) Screens.find(bar, tabTitle).getParent()).performClick();
        HomeActivityTest.awaitMain(() -> home.getCurrentFragment() instanceof PrivilegeCenterFragment
                && shown(Screens.find(home.getCurrentFragment().getView(), text)));
        assertTrue(text + " shows", shown(Screens.find(home.getCurrentFragment().getView(), text)));
        return home;
    }

    @Test
    public void privilegeTabShowsTheServersRemindersInItsBar() throws Exception {
        server.reply("/member/v1/serviceremind/list", "{\"resultCode\":\"0\",\"serviceReminds\":["
                + "{\"messageId\":\"r1\",\"message\":\"" + FIRST + "\",\"msgTime\":\"1765700000000\",\"moduleId\":\"coupon\"},"
                + "{\"messageId\":\"r2\",\"message\":\"" + SECOND + "\",\"msgTime\":\"1765600000000\",\"moduleId\":\"benefit\"}]}");
        HomeActivity home = openPrivilegeTab("", FIRST);

        // the host tells no window that it shows, nor draws frames: the screen does both, and the bar turns while its
        // window shows and it is drawn
        home.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        home.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("the bar turns to the second reminder",
                shown(Screens.find(home.getCurrentFragment().getView(), SECOND)));
    }

    @Test
    public void eachReminderQueryAsksOnlyForRemindersAfterTheNewestFetched() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        server.reply("/member/v1/serviceremind/list", request -> {
            asked.add(request);
            String time = asked.size() == 1 ? "1765600000000" : "1765700000000";
            return "{\"resultCode\":\"0\",\"serviceReminds\":[{\"messageId\":\"r" + asked.size() + "\",\"message\":\""
                    + FIRST + "\",\"msgTime\":\"" + time + "\",\"moduleId\":\"coupon\"}]}";
        });
        openPrivilegeTab("", FIRST);

        // the tab asks again on its timer's first and fifth ticks, two and ten seconds on
        HomeActivityTest.awaitMain(() -> asked.size() >= 3);
        assertTrue("the third query sends the time of the second's newest reminder: " + asked,
                asked.size() >= 3 && asked.get(2).contains("1765700000000"));
    }

    @Test
    public void tappingABenefitAsksTheServerForItsDetail() throws Exception {
        server.reply("/privileges/v1/benefitList", "{\"resultCode\":\"0\",\"benefitList\":["
                + "{\"id\":\"b7\",\"providerName\":\"" + BENEFIT + "\",\"discountInfo\":\"10% off\"}]}");
        AtomicReference<String> detailAsked = new AtomicReference<>();
        server.reply("/privileges/v1/benefitDetail", request -> {
            detailAsked.set(request);
            return "{\"resultCode\":\"0\"}";
        });
        HomeActivity home = openPrivilegeTab(",\\\"privilegeCenterBenefits\\\":\\\"1\\\"", BENEFIT);

        ((View) Screens.find(home.getCurrentFragment().getView(), BENEFIT).getParent()).performClick();
        HomeActivityTest.awaitMain(() -> detailAsked.get() != null);
        assertTrue("the detail of the tapped benefit is asked for: " + detailAsked.get(),
                String.valueOf(detailAsked.get()).contains("b7"));
    }
}
