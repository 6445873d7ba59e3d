package com.huawei.mycenter.oobe.view.privilege.oob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.oobe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * R11: the OOBE tip page's "continue" runs the activation, which binds the device on the server;
 * the result page shows the new grade and its privileges, and "next step" hands the activation
 * status back through the tip page.
 */
@RunWith(RobolectricTestRunner.class)
public class OOBEEnterTipActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile boolean bound;

    private volatile String body;

    @Before
    public void setUp() {
        body = "{\"resultCode\":\"0\",\"resultInfo\":{\"bindStatus\":0},\"bindUserMcGradeInfo\":"
                + "{\"oldMcGrade\":1,\"oldMcGradeName\":\"Silver\",\"newMcGrade\":2,\"newMcGradeName\":\"Gold\"},"
                + "\"oobeStaticInfoDOList\":[{\"id\":\"p1\",\"title\":\"Free repair\"}]}";
        server.reply("/member/v1/bind", request -> {
            bound = true;
            return body;
        });
        server.pastAgreement();
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void activationReturnsItsStatusToTheCaller() throws Exception {
        Activity tip = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OOBEEnterTipActivity.class));
        tip.findViewById(R.id.btn_continue).performClick();
        Intent activeIntent = Screens.awaitNext(tip);
        Activity active = Screens.start(activeIntent);
        Screens.waitFor(() -> active.isFinishing());
        assertTrue(bound);
        assertEquals(Activity.RESULT_OK, shadowOf(active).getResultCode());

        shadowOf(tip).receiveResult(activeIntent, Activity.RESULT_OK, null);
        Intent resultIntent = Screens.awaitNext(tip);
        assertNotNull(resultIntent);
        Activity result = Screens.start(resultIntent);
        String subtitle = ((TextView) result.findViewById(R.id.txt_oobe_privilege_subtitle)).getText().toString();
        assertTrue(subtitle, subtitle.contains("Gold"));
        assertNotNull(Screens.find(result.getWindow().getDecorView(), "Free repair"));

        Thread.sleep(700);
        result.findViewById(R.id.ll_next_step).performClick();
        assertTrue(result.isFinishing());
        Intent status = shadowOf(result).getResultIntent();
        assertTrue(status.getBooleanExtra("mcActivePrivilegeStatus", false));
        shadowOf(tip).receiveResult(resultIntent, shadowOf(result).getResultCode(), status);
        assertTrue(tip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        assertTrue(shadowOf(tip).getResultIntent().getBooleanExtra("mcActivePrivilegeStatus", false));
    }

    @Test
    public void refusedBindShowsNoNewGrade() throws Exception {
        body = body.replace("\"bindStatus\":0", "\"bindStatus\":1");
        Activity tip = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OOBEEnterTipActivity.class));
        tip.findViewById(R.id.btn_continue).performClick();
        Intent activeIntent = Screens.awaitNext(tip);
        Activity active = Screens.start(activeIntent);
        Screens.waitFor(() -> active.isFinishing());
        shadowOf(tip).receiveResult(activeIntent, shadowOf(active).getResultCode(), null);
        Activity result = Screens.start(Screens.awaitNext(tip));
        TextView subtitle = result.findViewById(R.id.txt_oobe_privilege_subtitle);
        assertEquals(result.getString(R.string.mc_default_member_title), subtitle.getText().toString());
    }
}
