package com.huawei.mycenter.crowdtest.module.update.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountService;
import unnamed.AgreementProtocol;
import unnamed.ProtocolCacheManager;

/**
 * R5: a beta update ("/crowdtest/appupdate" for a task) claims the task, downloads the new package and hands it to
 * the phone's installer through the app's FileProvider; back from the installer, the page shows the result. Its
 * own class: the download folder is the app's files folder, which the app takes once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class BetaAppUpdateInstallTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void theDownloadedPackageGoesToTheInstaller() throws Exception {
        String apk = "beta package";
        String sha256 = String.format("%064x", new BigInteger(1,
                MessageDigest.getInstance("SHA-256").digest(apk.getBytes(StandardCharsets.UTF_8))));
        server.reply("/crowdtest/v1/taskDetail", "{\"resultCode\":\"0\",\"taskDetail\":{\"taskID\":\"task-7\","
                + "\"testAppInfo\":{\"appName\":\"Music\",\"packageName\":\"com.example.music\",\"appVesion\":\"2.0\","
                + "\"appVesionCode\":\"2\",\"appSize\":\"" + apk.length() + "\",\"SHA256\":\"" + sha256 + "\","
                + "\"appDownloadUrl\":\"" + System.getProperty("grs.url") + "files/music.apk\",\"appType\":0}}}");
        server.reply("/crowdtest/v1/receiveTask", "{\"resultCode\":\"0\"}");
        server.reply("/files/music.apk", apk);
        server.signIn();
        // the user agreed to the crowd-test agreement before
        SignRecordItem agreed = new SignRecordItem();
        agreed.setAgree(true);
        agreed.setCountryCode(AccountService.getInstance().getServiceCountryCode());
        SignRecord record = new SignRecord();
        record.setPrivacyStatement(agreed);
        record.setUserAgreement(agreed);
        ProtocolCacheManager.getInstance().saveSignRecord(AgreementProtocol.CROWDTEST_PROTOCOL, record);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteRequest request = new RouteRequest(host, "hwmycenter://com.huawei.mycenter/crowdtest/appupdate");
        request.putExtra("taskid", "task-7");
        request.start();
        Screens.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        ActivityController<CrowdTestAppUpdateActivity> controller = Robolectric.buildActivity(
                CrowdTestAppUpdateActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity page = controller.get();
        HwProgressButton button = page.findViewById(R.id.hpb_download);
        Screens.waitFor(() -> Integer.valueOf(1001).equals(button.getTag()));
        LifecycleRegistry lifecycle = (LifecycleRegistry) controller.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        button.performClick();

        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> started = new AtomicReference<>();
        Screens.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                started.set(next);
            }
            return started.get() != null;
        });
        Intent installing = started.get();
        assertNotNull("the downloaded package goes to the installer", installing);
        assertEquals("application/vnd.android.package-archive", installing.getType());
        assertEquals("com.huawei.mycenter.fileprovider", installing.getData().getAuthority());
        assertTrue((installing.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = app.getContentResolver().query(installing.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(apk.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        // the installer (started from the download thread) covers the page once the installer step watches it;
        // the user installs and comes back
        Screens.waitFor(() -> lifecycle.getObserverCount() > observers);
        controller.pause().stop();
        PackageInfo update = new PackageInfo();
        update.packageName = "com.example.music";
        update.versionName = "2.0";
        update.setLongVersionCode(2);
        shadowOf(app.getPackageManager()).installPackage(update);
        controller.restart().resume();
        TextView tips = page.findViewById(R.id.tv_tips);
        assertTrue("the page shows the finished update",
                Screens.waitFor(() -> "Crowd test app update finish".contentEquals(tips.getText())));
    }
}
