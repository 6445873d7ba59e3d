package com.huawei.mycenter.crowdtest.module.pm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R2/R5: a crowd-test app's package is downloaded when the app is missing or older than the task's
 * version; quick apps and atomic services (types 1 and 2) never download one.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageInfoManagerTest {
    private static final String PACKAGE = "com.example.beta";

    @Before
    public void installVersionFive() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = "1.5";
        info.versionCode = 5;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void downloadsOnlyANewerOrMissingPackage() {
        assertTrue(PackageInfoManager.isRequireDownloadPackage(0, PACKAGE, "6"));
        assertFalse(PackageInfoManager.isRequireDownloadPackage(0, PACKAGE, "5"));
        assertTrue(PackageInfoManager.isRequireDownloadPackage(0, "com.example.absent", "1"));
        assertFalse(PackageInfoManager.isRequireDownloadPackage(1, "com.example.absent", "1"));
    }
}
