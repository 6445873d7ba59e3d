package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.common.util.ThirdAppStartupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceManager;

/**
 * The third-party app startup page lists the recorded apps that are still installed, each with its
 * switch on. Created and started only: resuming asks the account service.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupManagerSettingActivityTest {
    @Test
    public void listsInstalledRecordedAppsWithTheirSwitchOn() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getInstance().putString("country_code_prefer_key", "CN");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.reader";
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ThirdAppStartupManager.getInstance().addAppBean("com.example.reader", "Reader");
        ThirdAppStartupManager.getInstance().addAppBean("com.example.gone", "Gone");

        StartupManagerSettingActivity page =
                Robolectric.buildActivity(StartupManagerSettingActivity.class).create().start().get();

        RecyclerView list = page.findViewById(R.id.rv_content_recommendation);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        CompoundButton toggle = list.getChildAt(0).findViewById(R.id.right_switch);
        assertTrue(toggle.isChecked());
        assertFalse(ThirdAppStartupManager.getInstance().getStartupPackages().isEmpty());
    }
}
