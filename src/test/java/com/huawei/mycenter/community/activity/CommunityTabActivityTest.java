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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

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
 * server's recommended topics above them (a hot topic with its badge); its publish button, shown when the server
 * lets the user publish, opens the publish page for the community.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String postListRequest;

    private final List<String> topicListRequests = new CopyOnWriteArrayList<>();

    /** The server's topics: one handler answers the path (a second context for it would never be reached). */
    private volatile String topicList = "{\"resultCode\":\"0\"}";

    @Before
    public void setUp() {
        server.reply("/community/v1/postList", request -> {
            postListRequest = request;
            return "{\"resultCode\":\"0\",\"userGradeInfo\":{},\"postList\":["
                    + "{\"profile\":{\"postID\":\"p1\",\"title\":\"First light\"}},"
                    + "{\"profile\":{\"postID\":\"p2\",\"title\":\"Night market\"}}]}";
        });
        server.reply("/community/v1/publishPermission", request -> "{\"resultCode\":\"0\","
                + "\"publishPermissionInfo\":{\"publishFlag\":1,\"userPublishFlag\":1}}");
        server.reply("/community/v1/topicList", request -> {
            topicListRequests.add(request);
            return topicList;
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
    public void thePublishButtonOpensThePublishPageForTheCommunity() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/mcjump/community/mainpage", null, -1);
        CommunityTabActivity page = Robolectric.buildActivity(CommunityTabActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View publish = page.findViewById(R.id.fab_posting);
        Screens.waitFor(() -> publish.getVisibility() == View.VISIBLE);
        assertEquals("the server lets the user publish", View.VISIBLE, publish.getVisibility());

        publish.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishPostActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(PublishPostActivity.class, intent).setup();
        Predicate<String> recommendedTopics = request -> request.contains("\"queryRange\":2")
                && request.contains("\"limit\":3");
        Screens.waitFor(() -> topicListRequests.stream().anyMatch(recommendedTopics));
        assertTrue("the page opened from the community asks for the recommended topics " + topicListRequests,
                topicListRequests.stream().anyMatch(recommendedTopics));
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
        topicList = "{\"resultCode\":\"0\",\"topicList\":["
                + "{\"profile\":{\"topicID\":\"t1\",\"title\":\"Sunsets\"},\"isHot\":1},"
                + "{\"profile\":{\"topicID\":\"t2\",\"title\":\"Street food\"}}]}";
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
        InternalJump.startUriRouter(host, "/mcjump/community/mainpage", null, -1);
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
