package com.huawei.mycenter.oobe.view.medals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.module.medals.view.HarmonyMedalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import unnamed.ProtocolSignHandler;

/**
 * F4: when the system reports a finished HarmonyOS upgrade, a signed-in CN user's upgrade is recorded
 * and the medal the server grants is announced in a notification whose tap opens the medal page, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class HarmonyUpdateBroadcastReceiverTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void setUp() {
        server.reply("/privileges/public/v1/medal/hmupgrade", "{\"resultCode\":\"0\",\"isReserveMedal\":0}");
        server.reply("/privileges/v1/queryOsMedal", "{\"resultCode\":\"0\",\"medalInfo\":[{\"medalID\":\"hm1\","
                + "\"name\":\"HarmonyOS pioneer\"}],\"userMedalInfo\":[{\"medalID\":\"hm1\",\"status\":1}]}");
        System.setProperty("build.osBrand", "harmony");
        System.setProperty("hms.account.countryCode", "CN");
        System.setProperty("hms.account.serviceCountryCode", "CN");
        server.pastAgreement();
        ShadowBuild.setManufacturer("HUAWEI");
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
        for (String key : new String[] {"build.osBrand", "hms.account.countryCode", "hms.account.serviceCountryCode"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void theUpgradeMedalIsAnnounced() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.huawei.android.hwupgradeguide.action.upgradeguide.finished")
                .setPackage(app.getPackageName()));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Screens.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("/harmonymedalupgrade", open.getData().getPath());
        assertNotNull(open.getStringExtra("harmonyMedalResponse"));

        // a tap on the notification opens the medal page, which reads the notification's extras
        Activity page = Screens.start(open);
        assertEquals(HarmonyMedalActivity.class, page.getClass());
        assertFalse("the page stays open", page.isFinishing());
        View medal = Screens.find(page.getWindow().getDecorView(), "HarmonyOS pioneer");
        assertTrue("the server's medal shows", medal != null && medal.isShown());
    }
}
