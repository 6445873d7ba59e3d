package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HmsServiceManager;
import unnamed.ProtocolSignHandler;

/**
 * C1: "/mcjump/community/mainpage" opens the community home, whose recommend tab lists the server's posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String postListRequest;

    @Before
    public void setUp() {
        server.reply("/community/v1/postList", request -> {
            postListRequest = request;
            return "{\"resultCode\":\"0\",\"userGradeInfo\":{},\"postList\":["
                    + "{\"profile\":{\"postID\":\"p1\",\"title\":\"First light\"}},"
                    + "{\"profile\":{\"postID\":\"p2\",\"title\":\"Night market\"}}]}";
        });
        server.pastAgreement();
        HuaweiDevice.setUp();
        System.setProperty("hms.account.countryCode", "DE");
        System.setProperty("hms.account.serviceCountryCode", "DE");
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
    }

    @After
    public void tearDown() {
        System.clearProperty("hms.account.countryCode");
        System.clearProperty("hms.account.serviceCountryCode");
        HuaweiDevice.tearDown();
    }

    @Test
    public void theRecommendTabListsTheServersPosts() throws Exception {
        AtomicReference<Integer> signedIn = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, (status, account) -> signedIn.set(status));
        Screens.waitFor(() -> signedIn.get() != null);
        assertEquals(Integer.valueOf(0), signedIn.get());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter2(host, "/mcjump/community/mainpage", null, -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityTabActivity.class.getName(), intent.getComponent().getClassName());
        CommunityTabActivity page = Robolectric.buildActivity(CommunityTabActivity.class, intent).setup().get();

        RecyclerView list = null;
        for (int i = 0; i < 400 && (list == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = page.findViewById(R.id.recyclerView);
        }
        assertNotNull("the recommend tab is shown", list);
        assertNotNull("the recommend tab asks for posts", postListRequest);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("First light", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Night market", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
    }
}
