package com.huawei.mycenter.router.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.MyApplication;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouteRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountService;
import unnamed.MedalFactoryProvider;
import unnamed.MedalProvider;
import unnamed.MedalViewModel;

/**
 * S9: the application's start registers the module services and the route tables, so the home
 * page gets its medal view model and the level and task routes open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoaderInitApplicationTest {
    @Before
    public void finishStart() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    }

    @Test
    public void startRegistersTheMedalServiceThatTheHomePageLoadsItsMedalsThrough() {
        MedalProvider provider = MedalFactoryProvider.getProvider();
        assertNotNull(provider);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ViewModel model = new ViewModelProvider(activity).get(provider.getMedalsViewModelClass());

        assertTrue(model instanceof MedalViewModel);
    }

    @Test
    public void levelAndTaskRoutesRegisteredAtStartOpenTheirPages() {
        AccountService.getInstance().setGuestMode(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ServiceRouter.start(new RouteRequest(activity, "hwmycenter://com.huawei.mycenter/hw-level-list?from=test"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent levelList = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.level.activity.HwLevelListActivity",
                levelList.getComponent().getClassName());

        ServiceRouter.start(new RouteRequest(activity, "hwmycenter://com.huawei.mycenter/task-category?from=test"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent taskCategory = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.task.activity.TaskCategoryActivity",
                taskCategory.getComponent().getClassName());
    }
}
