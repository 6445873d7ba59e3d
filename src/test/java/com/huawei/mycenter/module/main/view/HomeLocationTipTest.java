package com.huawei.mycenter.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.CommonPreferences;
import unnamed.ConfigCache;
import unnamed.HashUtils;
import unnamed.LocationTipEvent;

/**
 * S2: the home page's location tip, in its top bar, asks for the location permission through the home screen that
 * hosts it. The top bar belongs to the China layout of the home page, so the device is in China; the app reads the
 * country once per process, hence a class of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationTipTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "zh-rCN")
    public void homeLocationTipAsksForLocationPermission() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HomeActivityTest.serveAndSignAgreement(server);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .setData(Uri.parse(HomeActivityTest.MAIN_PAGE));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity activity = home.get();
        // The home page adds its top bar, which shows the tip on request, once its columns are laid out.
        HomeActivityTest.awaitMain(() -> {
            RxBus.getInstance().post(new LocationTipEvent(true));
            shadowOf(Looper.getMainLooper()).idle();
            View tip = activity.findViewById(R.id.item_location_tip_top_content);
            return tip != null && tip.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_location_tip_top_content).getVisibility());
        // The client config has loaded; with the city list on the device, the tip's flow goes on to the permissions.
        String areaUrl = "http://127.0.0.1/area.json";
        ConfigCache.getInstance().put("areaMapUrl", areaUrl);
        File areas = new File(RuntimeEnvironment.getApplication().getFilesDir(), HashUtils.hash(areaUrl) + ".json");
        Files.write(areas.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        CommonPreferences.getInstance().putStringSync("area_json_file", areas.getPath());
        View open = activity.findViewById(R.id.item_location_tip_btn_open);

        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Granted while the location service is off: the home asks to turn it on, and asks on after a rotation.
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        HomeActivityTest.awaitMain(HomeLocationTipTest::asksForLocationService);
        assertTrue(asksForLocationService());
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asksForLocationService());
    }

    private static boolean asksForLocationService() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && Screens.find(dialog.getWindow().getDecorView(), "Location service unauthorized") != null;
    }
}
