package com.huawei.mycenter.crowdtest.module.floatwindow.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.Screens;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.feedback.activity.RequestFeedbackActivity;
import com.huawei.mycenter.crowdtest.module.floatwindow.view.FloatWindowMenuView;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PreferenceManager;

/**
 * R3: on the maker's phones in China the feedback float window first asks for its accessibility
 * service; agreeing switches the service on, and the float window's button shows. Feedback from its menu, left
 * empty, goes back to the tested app once the user confirms opening it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {
    @Test
    public void agreeingToTheGuideShowsTheFloatWindow() throws Exception {
        View button = showOverTestedApp();

        // the tested app is in front (the accessibility service tells), the menu's feedback opens the form, and
        // back on the empty form offers to open the tested app again
        installTestedApp("com.example.camera", "Camera beta");
        FloatWindowManager.getInstance().checkShouldShow("com.example.camera");
        tapMenuItem(openMenu(button), R.id.ll_menu_feedback);
        Application app = RuntimeEnvironment.getApplication();
        Activity feedback = Screens.start(shadowOf(app).getNextStartedActivity());
        assertEquals(RequestFeedbackActivity.class, feedback.getClass());
        Dialog before = ShadowDialog.getLatestDialog();
        feedback.onBackPressed();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.find(confirm, "Open Camera beta?"));
        Screens.find(confirm, "Open").performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tested app opens again", opened);
        assertEquals("com.example.camera", opened.getComponent().getPackageName());
    }

    /**
     * A tested app's task on a HUAWEI phone in China: the guide asks for the accessibility service, agreeing switches
     * it on, and the float window's button shows over the tested app; returns the button.
     */
    static View showOverTestedApp() {
        ShadowBuild.setManufacturer("HUAWEI");
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "sInstance", null);
        PreferenceManager.getInstance().putString("country_code_prefer_key", "CN");
        FragmentActivity tested = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tested.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        TaskInfo task = new TaskInfo();
        task.setTaskId("task-1");
        task.setTaskName("Camera beta");
        task.setSourceType("APK");
        task.setPackageName("com.example.camera");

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

        ShadowLooper.idleMainLooper();
        View button = windowViews().stream()
                .filter(v -> v.getId() == R.id.mc_crowd_test_float_window && v.getVisibility() == View.VISIBLE)
                .findFirst().orElse(null);
        assertNotNull("the float window shows", button);
        return button;
    }

    /** The views that the app put in windows of their own, as the float window does. */
    static List<View> windowViews() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(
                Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
    }

    /** A tap on the float button opens its menu, laid out on the screen. */
    static View openMenu(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        View menu = windowViews().stream()
                .filter(v -> v instanceof FloatWindowMenuView && v.getVisibility() == View.VISIBLE)
                .findFirst().orElse(null);
        assertNotNull("a tap on the float button opens its menu", menu);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return menu;
    }

    /** A touch on the menu's item, which the menu tells apart by where it falls. */
    static void tapMenuItem(View menu, int item) {
        Rect itemRect = new Rect();
        menu.findViewById(item).getGlobalVisibleRect(itemRect);
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                itemRect.exactCenterX(), itemRect.exactCenterY(), 0));
    }

    private static void installTestedApp(String packageName, String label) {
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = info;
        packages.installPackage(app);
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }
}
