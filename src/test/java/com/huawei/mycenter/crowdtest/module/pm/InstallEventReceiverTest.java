package com.huawei.mycenter.crowdtest.module.pm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * R2: the package manager's install result broadcast, which the app registers for at start, reaches
 * the install that asked for it; a failure is reported shifted by 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallEventReceiverTest {
    @Test
    public void failedInstallReachesItsCaller() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();
        int id = InstallEventReceiver.register((status, message) -> results.add(status));

        app.sendBroadcast(new Intent("pm_install_receiver").setPackage(app.getPackageName())
                .putExtra("InstallEventReceiver.EXTRA_ID", id)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1001), results);
    }
}
