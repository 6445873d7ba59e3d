package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.api.AgdProCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickCardActionsTest {
    @After
    public void tearDown() {
        AppContextHolder.callback = null;
    }

    @Test
    public void openNativeAppLaunchesTheInstalledApp() {
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(card.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(card.getPackageManager()).addIntentFilterForActivity(game, launcher);

        OpenNativeAppAction action = new OpenNativeAppAction();
        action.setContext(card);
        action.openByPkgName("{\"packageName\":\"com.example.game\"}");

        assertEquals(game, shadowOf(card).getNextStartedActivity().getComponent());
        action.openByPkgName("{\"packageName\":\"com.example.absent\"}");
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void downloadThatTheStoreCannotTakeIsReportedToTheHost() {
        List<String> failures = new ArrayList<>();
        AppContextHolder.callback = new AgdProCallback() {
            @Override
            public void onAppClick(int instanceId, String packageName, String params) {
            }

            @Override
            public void onAppExposure(int instanceId, String packageName, String params) {
            }

            @Override
            public void onAppDownloadFail(int instanceId, String packageName, int statusCode, int resultCode) {
                failures.add(instanceId + " " + packageName + " " + resultCode);
            }
        };
        AgdDownloadAction action = new AgdDownloadAction();
        action.setContext(Robolectric.buildActivity(Activity.class).setup().get());

        action.start("{\"packageName\":\"com.example.game\",\"instanceId\":5}");
        action.pause("{\"packageName\":\"\"}");

        assertEquals(1, failures.size());
        assertEquals("5 com.example.game 0", failures.get(0));
    }
}
