package com.huawei.mycenter.module.open.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.protocol.page.activity.SignProtocolActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The beta update entry needs both "from" and "taskid": without one it returns 10001 with its
 * message at once and starts no flow.
 */
@RunWith(RobolectricTestRunner.class)
public class BetaAppUpdateStartActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void missingTaskIdEndsWith10001() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hwmycenter://com.huawei.mycenter/betaupdate?from=store"));

        ActivityController<BetaAppUpdateStartActivity> controller =
                Robolectric.buildActivity(BetaAppUpdateStartActivity.class, intent).create();
        BetaAppUpdateStartActivity page = controller.get();

        assertTrue(page.isFinishing());
        assertEquals(10001, shadowOf(page).getResultCode());
        assertEquals("missing from or taskid parameter", shadowOf(page).getResultIntent().getStringExtra("msg"));
        // finished, the page is destroyed: another test's page is then the only one
        controller.destroy();
    }

    @Test
    public void aSecondLinkRunsTheUpdateForItsOwnTask() throws Exception {
        System.setProperty("hms.account.countryCode", "CN");
        System.setProperty("hms.account.serviceCountryCode", "CN");
        List<String> asked = new CopyOnWriteArrayList<>();
        server.reply("/crowdtest/v1/taskDetail", request -> {
            asked.add(request);
            return "{\"resultCode\":\"1\"}";
        });
        server.signIn();
        ActivityController<BetaAppUpdateStartActivity> page = Robolectric.buildActivity(
                BetaAppUpdateStartActivity.class, link("task-1")).setup();
        assertNotNull("the first link's flow opens the agreement page", Screens.awaitNext(page.get()));

        // the user follows a second link while the first one's agreement page is open
        page.pause();
        page.newIntent(link("task-2"));
        page.resume();
        Intent next = Screens.awaitNext(page.get());
        while (next != null && SignProtocolActivity.class.getName().equals(next.getComponent().getClassName())) {
            page.pause();
            ActivityController<SignProtocolActivity> sign = Robolectric.buildActivity(SignProtocolActivity.class, next)
                    .setup();
            Screens.find(sign.get().getWindow().getDecorView(),
                    sign.get().getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
            sign.pause().stop().destroy();
            page.resume();
            next = Screens.awaitNext(page.get());
        }

        Screens.waitFor(() -> !asked.isEmpty());
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("\"taskID\":\"task-2\""));
        page.pause().stop().destroy();
    }

    @After
    public void tearDown() {
        System.clearProperty("hms.account.countryCode");
        System.clearProperty("hms.account.serviceCountryCode");
    }

    private static Intent link(String taskId) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("hwmycenter://com.huawei.mycenter/betaupdate?from=store&taskid=" + taskId));
    }
}
