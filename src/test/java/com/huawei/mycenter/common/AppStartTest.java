package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.module.main.view.MainActivity;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.MultiHomeFragment;

/**
 * S1: the app starts from its manifest (MyApplication) and the launcher runs the guide flow on a device with HMS
 * Core and a signed-in HUAWEI ID, on a first start with the servers answering: on another maker's phone the
 * agreement page is signed, the silent sign-in succeeds and the flow routes to the home, which shows its tabs and
 * the server's content, not "Loading…", with no dialog left over them and no toolbar ({@link HuaweiAppStartTest}
 * starts on a HUAWEI phone).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String HEADLINE = "Spring sale starts today";

    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /**
     * The servers on a first start: the system config (the one the app bundles for HUAWEI phones, whose "main" module
     * names the home's headline column), the client config and the home page's columns with one headline (for a user
     * and for a guest); every other request succeeds with no data.
     */
    public static void serveFirstStart(LocalServer server) throws IOException {
        server.reply("/", "{\"resultCode\":\"0\"}");
        serveSystemConfig(server);
        server.reply("/member/v1/getClientCfg", "{\"resultCode\":\"0\",\"entriesTS\":\"1\",\"clientCfg\":\"{}\"}");
        String columns = "{\"resultCode\":\"0\",\"pageClomun\":[{\"columnId\":\"hotInfo\","
                + "\"childInfos\":[{\"camName\":\"" + HEADLINE + "\",\"elementId\":\"1\"}]}]}";
        server.reply("/member/v1/homePageCfg", columns);
        server.reply("/member/public/v1/homePageCfg", columns);
    }

    /** The system config that the app bundles for HUAWEI phones, as the server sends it. */
    public static void serveSystemConfig(LocalServer server) throws IOException {
        try (InputStream config = RuntimeEnvironment.getApplication().getAssets().open("sysCfg_v3.json")) {
            server.reply("/member/clientCfg/sysCfg_v3.json", new String(config.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** What the user sees on the home: the server's headline, the content frame with the tabs, no "Loading…". */
    public static void assertHomeShowsContent(Activity home) throws InterruptedException {
        waitFor(() -> shown(find(home.getWindow().getDecorView(), HEADLINE)));
        assertTrue("the server's headline is shown", shown(find(home.getWindow().getDecorView(), HEADLINE)));
        assertHomeShown(home);
    }

    /** The home shows its content frame with the tabs, not "Loading…". */
    public static void assertHomeShown(Activity home) {
        View loading = find(home.getWindow().getDecorView(), home.getString(R.string.mc_loading));
        assertTrue("\"Loading…\" is hidden", loading == null || !loading.isShown());
        assertTrue("the content frame is shown", home.findViewById(R.id.container).isShown());
        assertTrue("the tabs are shown", home.findViewById(R.id.bottom_layout_horizontal).isShown());
    }

    /**
     * The home is usable once its start has ended: its agreement check's "Loading…" dialog is closed again, and
     * it has no toolbar with a back button over its tabs.
     */
    static void assertHomeUsable(Activity home) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is left over the home", dialog == null || !dialog.isShowing());
        assertFalse("no toolbar", shown(home.findViewById(R.id.toolbar)));
        assertFalse("no back button", shown(home.findViewById(R.id.img_home)));
    }

    public static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Runs the main looper with its clock going on, until done holds (at most 20 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void launcherOnOtherMakersPhoneSignsAgreementAndShowsHome() throws Exception {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        HuaweiDevice.setUp();
        serveFirstStart(server);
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
        HomeActivity homePage = (HomeActivity) start(home);
        assertHomeShowsContent(homePage);
        assertTrue(String.valueOf(homePage.getCurrentFragment()),
                homePage.getCurrentFragment() instanceof MultiHomeFragment);
        assertHomeUsable(homePage);
    }
}
