package com.huawei.mycenter.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.AppStartTest;
import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.AccountIdUtils;
import unnamed.AccountService;
import unnamed.AgreementProtocol;
import unnamed.CommonPreferences;
import unnamed.MainPageFragment;
import unnamed.MultiHomeFragment;
import unnamed.PersonalCenterFragment;
import unnamed.ProtocolCacheManager;

/**
 * S2: the home screen opened through "/mainpage" runs its start flow and shows its first tab above the bottom tab
 * bar, and not "Loading…": the home page (MainPageFragment) for a guest on a Huawei phone, the multi-page home for a
 * signed-in user on another maker's phone. A launch from the account app opens the personal tab, whose home icon
 * goes back to the home tab. With no agreement signed the flow sends the user to the guide instead; a launch link
 * without its "from" source closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static final String MAIN_PAGE = "hwmycenter://com.huawei.mycenter/mainpage?from=com.huawei.mycenter";

    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    static HomeActivity open(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setData(Uri.parse(uri));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The start flow's steps run on background threads and report back on the main thread. */
    static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The server accepts every request, and the agreement is signed for the country in use. */
    static void serveAndSignAgreement(LocalServer server) {
        server.reply("/", "{\"resultCode\":\"0\",\"resultMessage\":\"ok\"}");
        SignRecordItem agreed = new SignRecordItem();
        agreed.setAgree(true);
        agreed.setCountryCode(AccountService.getInstance().getServiceCountryCode());
        SignRecord record = new SignRecord();
        record.setPrivacyStatement(agreed);
        record.setUserAgreement(agreed);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.GUEST_OVERSEA_PROTOCOL, record);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.OVERSEAS_PROTOCOL, record);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.CHINA_PROTOCOL, record);
    }

    private static void assertFirstTabShown(HomeActivity activity, Class<?> tab) throws InterruptedException {
        assertTrue(String.valueOf(activity.getCurrentFragment()), tab.isInstance(activity.getCurrentFragment()));
        awaitMain(() -> activity.findViewById(R.id.container).isShown());
        AppStartTest.assertHomeShown(activity);
        assertTrue(((ViewGroup) activity.findViewById(R.id.navigationView_horizontal)).getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_layout_horizontal).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout_vertical).getVisibility());
    }

    @Test
    public void guestOnHuaweiPhoneSeesHomeTab() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        serveAndSignAgreement(server);

        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(() -> activity.getCurrentFragment() != null);

        assertFirstTabShown(activity, MainPageFragment.class);
    }

    /**
     * The Weibo app hands its share result back to the home in a new process (the system ended the app meanwhile,
     * with the Weibo key stored from an earlier run): the user is told that it was shared.
     */
    @Test
    public void weiboShareResultInANewProcessIsShown() throws Exception {
        serveAndSignAgreement(server);
        CommonPreferences.getInstance().putStringSync("enc_weibo", CipherHelper.encrypt("weibo-app-key"));
        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(() -> activity.getCurrentFragment() != null);

        shadowOf(activity).callOnActivityResult(10001, Activity.RESULT_OK,
                new Intent().putExtra("_weibo_resp_errcode", 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.mc_share_weibo_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchFromAccountOpensPersonalTabWhoseHomeIconGoesHome() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        serveAndSignAgreement(server);

        HomeActivity activity = open("hwmycenter://com.huawei.mycenter/mainpage?from=com.huawei.hwid");
        awaitMain(() -> activity.getCurrentFragment() != null);
        assertTrue(String.valueOf(activity.getCurrentFragment()),
                activity.getCurrentFragment() instanceof PersonalCenterFragment);
        View home = activity.getCurrentFragment().getView().findViewById(R.id.personal_img_home);
        assertEquals(View.VISIBLE, home.getVisibility());

        home.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFirstTabShown(activity, MainPageFragment.class);
    }

    @Test
    public void signedInUserOnOtherPhoneSeesMultiHome() throws Exception {
        HuaweiDevice.setUp();
        serveAndSignAgreement(server);

        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(() -> activity.getCurrentFragment() != null);

        assertFirstTabShown(activity, MultiHomeFragment.class);
    }

    /**
     * The phone's HUAWEI ID is another account than the one the app signed in last time: the home takes the change
     * in once and goes on to ask the server for the signed-in user's home page.
     */
    @Test
    public void anotherAccountThanLastTimeGetsItsHomePage() throws Exception {
        HuaweiDevice.setUp();
        serveAndSignAgreement(server);
        AccountService.getInstance().setGuestMode(false);
        AccountIdUtils.saveAccountId("account-signed-in-last-time");
        AtomicBoolean homePageAsked = new AtomicBoolean();
        server.reply("/member/v1/homePageCfg", request -> {
            homePageAsked.set(true);
            return "{\"resultCode\":\"0\",\"resultMessage\":\"ok\"}";
        });

        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(homePageAsked::get);

        assertTrue(homePageAsked.get());
        assertFirstTabShown(activity, MultiHomeFragment.class);
        AccountIdUtils.clearAccountId();
    }

    @Test
    public void firstStartWithoutAgreementOpensGuide() throws Exception {
        HomeActivity activity = open(MAIN_PAGE);
        Intent[] started = new Intent[1];
        awaitMain(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertNotNull(started[0]);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void launchWithoutSourceFinishes() {
        Activity activity = open("hwmycenter://com.huawei.mycenter/mainpage");

        assertTrue(activity.isFinishing());
    }
}
