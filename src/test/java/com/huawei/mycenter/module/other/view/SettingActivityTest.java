package com.huawei.mycenter.module.other.view;

import static com.huawei.mycenter.Screens.awaitNext;
import static com.huawei.mycenter.Screens.find;
import static com.huawei.mycenter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S4: the settings page "/setting" shows the rows that the system config lists under "settings" for the user's
 * country, here the push-message settings and task-guide rows, and the experience-reply switch as the server keeps it
 * for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void settingsShowTheConfiguredRows() throws Exception {
        HuaweiDevice.setUp();
        // the servers: the system config, success with no data for every other request
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/member/v1/getClientCfg", new JSONObject().put("resultCode", "0").put("entriesTS", "1")
                .put("clientCfg", new JSONObject().put("moduleSupportList", "[{\"moduleName\":\"sns\",\"visible\":1}]")
                        .toString()).toString());
        server.reply("/member/v1/getUserCfg", "{\"resultCode\":\"0\",\"appUserCfg\":{\"crowdTestReply\":\"1\"}}");
        server.reply("/member/clientCfg/sysCfg_v3.json", "{\"countryList\":[{\"minVersionCode\":0,\"list\":[\"US\"]}],"
                + "\"uiConfigs\":[{\"countryCode\":[\"US\"],\"minVersionCode\":0,\"modules\":["
                + "{\"moduleName\":\"settings\",\"visible\":1,\"childModules\":["
                + "{\"moduleName\":\"receivePushMsg\",\"visible\":1},"
                + "{\"moduleName\":\"enableGuide\",\"visible\":1},"
                + "{\"moduleName\":\"experienceReply\",\"visible\":1}]}]}]}");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = start(launch);
        Activity signPage = start(awaitNext(main));
        find(signPage.getWindow().getDecorView(),
                signPage.getString(com.huawei.mycenter.protocol.R.string.mc_notice_agree)).performClick();
        Activity home = start(awaitNext(main));

        InternalJump.startUriRouter(home, "/setting", null, -1);
        Activity settings = start(awaitNext(home));
        assertEquals(SettingActivity.class, settings.getClass());
        View decor = settings.getWindow().getDecorView();
        assertNotNull(find(decor, settings.getString(R.string.mc_pm_setting_title)));
        assertNotNull(find(decor, settings.getString(R.string.mc_guide_function)));
        View row = find(decor, settings.getString(R.string.mc_crowd_test_reply_switch_oversea));
        while (row.findViewById(R.id.right_switch) == null) {
            row = (View) row.getParent();
        }
        CompoundButton replySwitch = row.findViewById(R.id.right_switch);
        assertTrue(Screens.waitFor(replySwitch::isChecked));
    }
}
