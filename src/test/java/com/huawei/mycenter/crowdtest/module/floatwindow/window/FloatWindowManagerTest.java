package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PreferenceManager;

/**
 * R3: on the maker's phones in China the feedback float window first asks for its accessibility
 * service; agreeing switches the service on, and the float window's button shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {
    @Test
    public void agreeingToTheGuideTurnsTheServiceOn() {
        ShadowBuild.setManufacturer("HUAWEI");
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "sInstance", null);
        PreferenceManager.getInstance().putString("country_code_prefer_key", "CN");
        FragmentActivity tested = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tested.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        TaskInfo task = new TaskInfo();
        task.setTaskId("task-1");
        task.setTaskName("Camera beta");
        task.setSourceType("APK");

        FloatWindowManager.getInstance().show(tested, task, isShown -> { });
        ShadowLooper.idleMainLooper();
        AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        String services = Settings.Secure.getString(tested.getContentResolver(),
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        assertFalse(services != null && services.contains("FloatWindowAccessibilityService"));

        ShadowSettings.setCanDrawOverlays(true);
        guide.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        services = Settings.Secure.getString(tested.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        assertTrue(services.contains("FloatWindowAccessibilityService"));

        // the float window's button shows over the tested app
        ShadowLooper.idleMainLooper();
        WindowManager windows = (WindowManager) tested.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        View button = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream()
                .filter(v -> v.getId() == R.id.mc_crowd_test_float_window && v.getVisibility() == View.VISIBLE)
                .findFirst().orElse(null);
        assertNotNull("the float window shows", button);
    }
}
