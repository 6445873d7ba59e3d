package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
 * C1: "/mcjump/community/mainpage" opens the community home, whose recommend tab lists the server's posts, with the
 * server's recommended topics above them (a hot topic with its badge).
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
        RecyclerView list = openTheRecommendTab();
        assertNotNull("the recommend tab is shown", list);
        assertNotNull("the recommend tab asks for posts", postListRequest);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("First light", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Night market", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void theRecommendTabShowsTheServersTopics() throws Exception {
        server.reply("/", "{\"resultCode\":\"0\"}");
        server.reply("/community/v1/topicList", "{\"resultCode\":\"0\",\"topicList\":["
                + "{\"profile\":{\"topicID\":\"t1\",\"title\":\"Sunsets\"},\"isHot\":1},"
                + "{\"profile\":{\"topicID\":\"t2\",\"title\":\"Street food\"}}]}");
        RecyclerView list = openTheRecommendTab();
        assertNotNull("the recommend tab is shown", list);
        assertTrue("the topics are shown above the posts", Screens.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return Screens.find(list, "Street food") != null;
        }));
        View topic = Screens.find(list, "Sunsets");
        assertNotNull(topic);
        ViewGroup slot = (ViewGroup) topic.getParent();
        assertEquals(View.VISIBLE, slot.findViewById(R.id.item_topic_badge).getVisibility());
        assertEquals(View.GONE, ((View) Screens.find(list, "Street food").getParent())
                .findViewById(R.id.item_topic_badge).getVisibility());
    }

    /** Signs in and opens "/mcjump/community/mainpage"; the recommend tab's list once it holds two rows, or null. */
    private RecyclerView openTheRecommendTab() throws Exception {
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
        return list;
    }
}
