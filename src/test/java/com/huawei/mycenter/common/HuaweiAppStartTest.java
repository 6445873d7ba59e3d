package com.huawei.mycenter.common;

import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.common.AppStartTest.assertHomeShowsContent;
import static com.huawei.mycenter.common.AppStartTest.serveFirstStart;
import static com.huawei.mycenter.common.AppStartTest.shown;
import static com.huawei.mycenter.common.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.common.permissions.ReadWritePermissionsActivity;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.module.main.view.MainActivity;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MainPageFragment;

/**
 * S1 on a HUAWEI phone outside China: the launcher's guide flow shows no network notice (outside a China ROM no
 * network access consent is needed), but the agreement page first, then the device-info notice and the system's
 * permission question, and ends on the home page with its columns, the tabs and the server's content, not
 * "Loading…".
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiAppStartTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    /**
     * The next page of the app that opens: a "reorder to front" of the launcher opens none, and the system's
     * permission question is answered on the permission page.
     */
    static Intent nextPage(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && (next[0].getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        return next[0];
    }

    /** The flow's page opens over the launcher, and the launcher is back on top once the page is closed. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> openOver(ActivityController<?> under, Intent page)
            throws ClassNotFoundException {
        under.pause();
        String name = page.getComponent() != null ? page.getComponent().getClassName()
                : page.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), page).setup();
    }

    static void close(ActivityController<?> page, ActivityController<?> under) {
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        under.resume();
    }

    private static View shownDialogText(String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            return shown(found[0]);
        });
        return found[0];
    }

    /**
     * From the agreement page on: "agree", the device-info notice, the system's permission question, and the home
     * page with the server's content on the main page.
     */
    static void agreeThroughToHome(ActivityController<? extends Activity> main, Intent sign, String agreeText)
            throws Exception {
        HomeActivity homePage = (HomeActivity) agreeAndOpenHome(main, sign, agreeText).get();
        assertHomeShowsContent(homePage);
        assertTrue(String.valueOf(homePage.getCurrentFragment()),
                homePage.getCurrentFragment() instanceof MainPageFragment);
    }

    /** From the agreement page on, as above, until the home page opens. */
    static ActivityController<? extends Activity> agreeAndOpenHome(ActivityController<? extends Activity> main,
            Intent sign, String agreeText) throws Exception {
        ActivityController<? extends Activity> signPage = openOver(main, sign);
        assertEquals(SignProtocolActivity.class, signPage.get().getClass());
        find(signPage.get().getWindow().getDecorView(), agreeText).performClick();
        close(signPage, main);

        View deviceInfoAgree = shownDialogText(agreeText);
        assertNotNull("the device-info notice shows", deviceInfoAgree);
        assertTrue("the device-info notice shows its text", shown(find(deviceInfoAgree.getRootView(),
                main.get().getString(com.huawei.mycenter.commonkit.R.string.mc_notice_device_info_flag_sys))));
        deviceInfoAgree.performClick();
        Intent ask = nextPage(main.get());
        assertNotNull("the flow asks for the permissions", ask);
        ActivityController<? extends Activity> permissions = openOver(main, ask);
        assertEquals(ReadWritePermissionsActivity.class, permissions.get().getClass());
        ShadowActivity.PermissionsRequest asked = shadowOf(permissions.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        permissions.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        close(permissions, main);

        Intent home = nextPage(main.get());
        assertNotNull("the flow goes on to the home page", home);
        return openOver(main, home);
    }

    /** Starts the app as the launcher does. */
    static ActivityController<? extends Activity> launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /** From the launcher on a HUAWEI phone outside China, with the servers of a first start, to the home page. */
    static ActivityController<? extends Activity> launchToHome(LocalServer server) throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        serveFirstStart(server);
        ActivityController<? extends Activity> main = launch();
        return agreeAndOpenHome(main, nextPage(main.get()),
                main.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree));
    }

    @Test
    public void launcherOnHuaweiPhoneOutsideChinaShowsAgreementThenHome() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        serveFirstStart(server);
        ActivityController<? extends Activity> main = launch();
        String agreeText = main.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree);

        Intent sign = nextPage(main.get());
        assertNotNull("the flow opens the agreement page", sign);
        assertNull("no network notice shows", ShadowDialog.getLatestDialog());
        agreeThroughToHome(main, sign, agreeText);
    }
}
