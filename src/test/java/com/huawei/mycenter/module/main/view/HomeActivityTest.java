package com.huawei.mycenter.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.huawei.mycenter.common.util.RxBus;
import org.robolectric.shadows.ShadowActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import unnamed.CommonPreferences;
import unnamed.ConfigCache;
import unnamed.HashUtils;
import unnamed.LocationTipEvent;
import unnamed.PreferenceManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.R;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AccountService2;
import unnamed.AgreementProtocol;
import unnamed.MainPageFragment;
import unnamed.MultiHomeFragment;
import unnamed.PersonalCenterFragment;
import unnamed.ProtocolCacheManager;

/**
 * S2: the home screen opened through "/mainpage" runs its start flow and shows its first tab above the bottom tab
 * bar: the home page (MainPageFragment) for a guest on a Huawei phone, the multi-page home for a signed-in user on
 * another maker's phone. With no agreement signed the flow sends the user to the guide instead; a launch link
 * without its "from" source closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String MAIN_PAGE = "hwmycenter://com.huawei.mycenter/mainpage?from=com.huawei.mycenter";

    private HttpServer server;

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
        System.clearProperty("grs.url");
        if (server != null) {
            server.stop(0);
        }
    }

    private static HomeActivity open(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setData(Uri.parse(uri));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The start flow's steps run on background threads and report back on the main thread. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A server that accepts every request, and the agreement signed for the country in use. */
    private void serveAndSignAgreement() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] reply = "{\"resultCode\":\"0\",\"resultMessage\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        SignRecordItem agreed = new SignRecordItem();
        agreed.setAgree(true);
        agreed.setCountryCode(AccountService2.getInstance().getServiceCountryCode());
        SignRecord record = new SignRecord();
        record.setPrivacyStatement(agreed);
        record.setUserAgreement(agreed);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.GUEST_OVERSEA_PROTOCOL, record);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.OVERSEAS_PROTOCOL, record);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.CHINA_PROTOCOL, record);
    }

    private static void assertFirstTabShown(HomeActivity activity, Class<?> tab) {
        assertTrue(String.valueOf(activity.getCurrentFragment()), tab.isInstance(activity.getCurrentFragment()));
        assertTrue(activity.getCurrentFragment().isVisible());
        assertTrue(((ViewGroup) activity.findViewById(R.id.navigationView_horizontal)).getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_layout_horizontal).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout_vertical).getVisibility());
    }

    @Test
    public void guestOnHuaweiPhoneSeesHomeTab() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        serveAndSignAgreement();

        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(() -> activity.getCurrentFragment() != null);

        assertFirstTabShown(activity, MainPageFragment.class);
    }

    @Test
    public void launchFromAccountOpensPersonalTabWhoseHomeIconGoesHome() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        serveAndSignAgreement();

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
    public void homeLocationTipAsksForLocationPermission() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        serveAndSignAgreement();
        // The city list is on the device already, so the tip's flow goes on to the permissions.
        String areaUrl = "http://127.0.0.1/area.json";
        ConfigCache.getInstance().put("areaMapUrl", areaUrl);
        File areas = new File(RuntimeEnvironment.getApplication().getFilesDir(), HashUtils.hash(areaUrl) + ".json");
        Files.write(areas.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        CommonPreferences.getInstance().putStringSync("area_json_file", areas.getPath());
        // The top bar with the tip belongs to the China layout of the home page.
        PreferenceManager.getInstance().putString("country_code_prefer_key", "CN");

        HomeActivity activity = open(MAIN_PAGE);
        // The home page adds its top bar, which shows the tip on request, once its columns are laid out.
        awaitMain(() -> {
            RxBus.getInstance().post(new LocationTipEvent(true));
            shadowOf(Looper.getMainLooper()).idle();
            View tip = activity.findViewById(R.id.item_location_tip_top_content);
            return tip != null && tip.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_location_tip_top_content).getVisibility());
        View open = activity.findViewById(R.id.item_location_tip_btn_open);

        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void signedInUserOnOtherPhoneSeesMultiHome() throws Exception {
        HuaweiDevice.setUp();
        serveAndSignAgreement();

        HomeActivity activity = open(MAIN_PAGE);
        awaitMain(() -> activity.getCurrentFragment() != null);

        assertFirstTabShown(activity, MultiHomeFragment.class);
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
