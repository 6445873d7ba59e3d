package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * S5: "/about/about" shows the app's version, and its log-report switch as the user's config on the server has it;
 * turning it on saves that there.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    /** the bodies of the config saves, in order */
    private final List<String> savedConfigs = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        HuaweiDevice.setUp();
        server.reply("/member/v1/getUserCfg", "{\"resultCode\":\"0\",\"appUserCfg\":{\"bReportBIData\":\"2\"}}");
        server.reply("/member/v1/setUserCfg", request -> {
            savedConfigs.add(request.replace("\\", ""));
            return "{\"resultCode\":\"0\"}";
        });
        // The user is past the agreement step, as the page is only reachable from the home screen.
        server.pastAgreement();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void logReportSwitchFollowsTheServerConfigAndIsSavedWhenTurnedOn() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(from, "/about/about", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        TextView version = page.findViewById(R.id.version);
        assertEquals(page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName, version.getText().toString());
        CompoundButton logReport = page.findViewById(R.id.right_switch);
        Screens.waitFor(() -> !logReport.isChecked());
        assertFalse(logReport.isChecked());

        logReport.setPressed(true);
        logReport.performClick();
        Screens.waitFor(() -> aSaveTurnsOn());
        assertTrue(savedConfigs.toString(), aSaveTurnsOn());
    }

    /** The page also saves the server's own value once it has read it, which may come after the click's save. */
    private boolean aSaveTurnsOn() {
        return savedConfigs.stream().anyMatch(body -> body.contains("\"bReportBIData\":\"1\""));
    }
}
