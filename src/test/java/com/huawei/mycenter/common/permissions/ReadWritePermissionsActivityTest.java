package com.huawei.mycenter.common.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.mycenter.common.util.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A permission request opens the permission page, which asks the system once and hands the
 * answer back; a permission refused for good is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadWritePermissionsActivityTest {
    @Test
    public void pageAsksOnceAndARefusedPermissionIsNotAskedAgain() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        List<int[]> results = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        ReadWritePermissionsManager.getInstance().requestPermissions(results::add, caller,
                Manifest.permission.READ_PHONE_STATE);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(ReadWritePermissionsActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ReadWritePermissionsActivity> page =
                Robolectric.buildActivity(ReadWritePermissionsActivity.class, opened).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(page.get()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, asked.requestedPermissions);
        page.pause().resume();
        assertEquals(asked, shadowOf(page.get()).getLastRequestedPermission());

        int[] denied = {PackageManager.PERMISSION_DENIED};
        page.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue(page.get().isFinishing());
        assertArrayEquals(denied, results.get(0));
        shadowOf(app).clearNextStartedActivities();

        ReadWritePermissionsManager.getInstance().requestPermissions(results::add, caller,
                Manifest.permission.READ_PHONE_STATE);
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
        assertEquals(0, results.get(1).length);
    }
}
