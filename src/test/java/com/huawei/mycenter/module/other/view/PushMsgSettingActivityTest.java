package com.huawei.mycenter.module.other.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;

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

/**
 * S4: "/setting/pushsetting" shows each message switch as the user's config on the server has it, and a switch the
 * user turns on is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMsgSettingActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String savedConfig;

    @Before
    public void setUp() {
        HuaweiDevice.setUp();
        server.reply("/member/v1/getUserCfg", "{\"resultCode\":\"0\",\"appUserCfg\":{\"interactMsgSwitch\":\"2\"}}");
        server.reply("/member/v1/setUserCfg", request -> {
            savedConfig = request;
            return "{\"resultCode\":\"0\"}";
        });
        // The user is past the agreement step, as the page is only reachable from the settings.
        server.pastAgreement();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void switchesFollowTheServerConfigAndATurnedOnSwitchIsSaved() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(from, "/setting/pushsetting", null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        PushMsgSettingActivity page = Robolectric.buildActivity(PushMsgSettingActivity.class, next).setup().get();
        // rows in order: service, interactions, subscriptions, ...
        ViewGroup rows = page.findViewById(R.id.switch_container);
        CompoundButton service = rows.getChildAt(0).findViewById(R.id.right_switch);
        CompoundButton interactions = rows.getChildAt(1).findViewById(R.id.right_switch);
        Screens.waitFor(() -> service.isChecked());
        assertFalse(interactions.isChecked());
        assertTrue(service.isChecked());

        interactions.setPressed(true);
        interactions.performClick();
        Screens.waitFor(() -> savedConfig != null);
        assertNotNull(savedConfig);
        assertTrue(savedConfig, savedConfig.replace("\\", "").contains("\"interactMsgSwitch\":\"1\""));
    }
}
