package com.huawei.mycenter.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CommunityTabActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * C1: the community home's follow tab lists the posts of the users one follows, as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityConcernFragmentTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String followRequest;

    private volatile String followedPosts = "{\"profile\":{\"postID\":\"f1\",\"title\":\"Ann at the lake\"}},"
            + "{\"profile\":{\"postID\":\"f2\",\"title\":\"Bob's new phone\"}}";

    @Before
    public void setUp() {
        server.reply("/community/v1/postList", request -> {
            if (!request.contains("\"queryRange\":2")) {
                return "{\"resultCode\":\"0\",\"postList\":[{\"profile\":{\"postID\":\"r1\",\"title\":\"Recommended\"}}]}";
            }
            followRequest = request;
            return "{\"resultCode\":\"0\",\"userGradeInfo\":{},\"postList\":[" + followedPosts + "]}";
        });
        server.reply("/community/v1/recommendList", "{\"resultCode\":\"0\",\"circleList\":["
                + "{\"circleId\":\"c1\",\"name\":\"Hiking\"},{\"circleId\":\"c2\",\"name\":\"Photos\"}]}");
        server.reply("/community/v1/recommendCreator", "{\"resultCode\":\"0\",\"cursor\":1,\"hasMore\":false,"
                + "\"userInfoList\":[{\"userID\":\"u1\",\"nickName\":\"Cara\",\"followingStatus\":0}]}");
        server.signIn();
    }

    @Test
    public void theFollowTabListsTheFollowedUsersPosts() throws Exception {
        RecyclerView list = openFollowTab(R.id.frg_community_concern_rcy_view, 2);
        assertNotNull("the follow tab is shown", list);
        assertNotNull("the follow tab asks for the followed posts", followRequest);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Ann at the lake", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Bob's new phone", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void withoutFollowedPostsTheTabRecommendsCirclesAndCreators() throws Exception {
        followedPosts = "";
        RecyclerView circles = openFollowTab(R.id.frg_community_concern_rcy_circle, 3);
        assertEquals(View.VISIBLE, circles.getVisibility());
        circles.measure(0, 0);
        circles.layout(0, 0, 1080, 1920);
        assertEquals("Hiking", ((TextView) circles.getChildAt(0).findViewById(R.id.item_rec_circle_title)).getText()
                .toString());
        assertEquals("Photos", ((TextView) circles.getChildAt(1).findViewById(R.id.item_rec_circle_title)).getText()
                .toString());
        assertEquals("the recommended creator follows the circles", "Cara",
                ((TextView) circles.getChildAt(2).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Opens the community home by its route, turns to the follow tab and waits for the list to hold the rows. */
    private RecyclerView openFollowTab(int listId, int rows) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/mcjump/community/mainpage", null, -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityTabActivity.class.getName(), intent.getComponent().getClassName());
        CommunityTabActivity page = Robolectric.buildActivity(CommunityTabActivity.class, intent).setup().get();
        ViewPager2 pager = page.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        RecyclerView list = null;
        for (int i = 0; i < 400 && (list == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = page.findViewById(listId);
        }
        return list;
    }
}
