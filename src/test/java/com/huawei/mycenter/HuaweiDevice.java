package com.huawei.mycenter;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.huawei.hms.support.hwid.service.HasLoginProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up of the simulated device: HMS Core (com.huawei.hwid) installed with its account provider, and a
 * HUAWEI ID signed in on the device (the hms.account.* settings of the stand-in), as the guide flow requires.
 */
public final class HuaweiDevice {
    private HuaweiDevice() {
    }

    public static void setUp() {
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        hmsCore.versionName = "6.0.0.300";
        hmsCore.setLongVersionCode(60000300);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hmsCore);
        System.setProperty("hms.account.uid", "10086");
        System.setProperty("hms.account.displayName", "Test user");
        Robolectric.setupContentProvider(HasLoginProvider.class, "com.huawei.hwid.api.provider");
    }

    /** Signs the device's account out again, so that later tests start from no account. */
    public static void tearDown() {
        System.clearProperty("hms.account.uid");
        System.clearProperty("hms.account.displayName");
    }
}
