package com.huawei.mycenter.message.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.message.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * F6 blacklist on a tablet held in landscape: the blocked users are shown across the page, with side margins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MsgBlacklistTabletTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void blockedUsersAreShownAcrossTheTabletPage() throws Exception {
        ShadowSystemProperties.override("ro.build.characteristics", "tablet");
        server.reply("/community/v1/queryBlacklist", "{\"resultCode\":\"0\",\"cursor\":\"\",\"userInfoList\":["
                + "{\"userID\":\"u1\",\"nickName\":\"Alice\"}]}");
        server.pastAgreement();
        MsgBlacklistActivity page = (MsgBlacklistActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), MsgBlacklistActivity.class));
        RecyclerView list = page.findViewById(R.id.rv_msg_blacklist);
        Screens.waitFor(() -> Screens.find(list, "Alice") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View name = Screens.find(list, "Alice");
        assertTrue(name != null && name.isShown());
        assertTrue("row width " + list.getChildAt(0).getWidth(), list.getChildAt(0).getWidth() > list.getWidth() / 2);
    }
}
