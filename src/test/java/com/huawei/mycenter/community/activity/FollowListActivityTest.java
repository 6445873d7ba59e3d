package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * C7: the follow lists of a user page: the following tab lists the users the server says the user follows;
 * unfollowing one sends the unfollow and the list, asked again, drops that user. On the fans tab, following a
 * fan back marks the fan followed.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private final List<String> followRequests = new ArrayList<>();

    private volatile boolean annFollowed = true;

    private volatile boolean catFollowed;

    @Before
    public void setUp() {
        server.reply("/community/v1/queryFollowings", request -> "{\"resultCode\":\"0\",\"userFollowInfoList\":["
                + (annFollowed && request.contains("\"u1\"") ? user("a1", "Ann") + "," : "")
                + user("b2", "Bob") + "]}");
        server.reply("/community/v1/queryFollowers", request -> "{\"resultCode\":\"0\",\"userFollowInfoList\":["
                + fan("c3", "Cid", catFollowed ? 1 : 0) + "]}");
        server.reply("/community/v1/followUser", request -> {
            followRequests.add(request);
            boolean fan = request.contains("\"c3\"");
            annFollowed &= fan;
            catFollowed = fan;
            return "{\"resultCode\":\"0\",\"uid\":\"" + (fan ? "c3" : "a1") + "\"}";
        });
        server.signIn();
    }

    private static String user(String id, String name) {
        return fan(id, name, 1);
    }

    private static String fan(String id, String name, int following) {
        return "{\"followingStatus\":" + following + ",\"userGradeInfo\":{\"userID\":\"" + id
                + "\",\"nickName\":\"" + name + "\"}}";
    }

    private static FollowListActivity open(int entrance) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("userIdKey", "u1");
        extras.putString("homePageKey", "true");
        extras.putString("homeNicknameKey", "Me");
        extras.putInt("homePageEntrancesKey", entrance);
        InternalJump.startUriRouter(host, "/mcjump/community/followlist", extras, -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FollowListActivity.class.getName(), intent.getComponent().getClassName());
        FollowListActivity page = Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
        assertEquals(entrance, ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());
        return page;
    }

    @Test
    public void unfollowingAUserDropsThemFromTheFollowingList() throws Exception {
        FollowListActivity page = open(0);
        RecyclerView list = awaitRows(page, 0, 2);
        assertEquals("Ann", name(list, 0));
        assertEquals("Bob", name(list, 1));

        list.getChildAt(0).findViewById(R.id.concern_or_not).performClick();
        list = awaitRows(page, 0, 1);
        assertEquals(1, followRequests.size());
        assertTrue(followRequests.get(0), followRequests.get(0).contains("\"followingUserID\":\"a1\""));
        assertTrue(followRequests.get(0), followRequests.get(0).contains("\"action\":1"));
        assertEquals("Bob", name(list, 0));
    }

    @Test
    public void followingAFanBackMarksTheFanFollowed() throws Exception {
        FollowListActivity page = open(1);
        RecyclerView fans = awaitRows(page, 1, 1);
        TextView button = fans.getChildAt(0).findViewById(R.id.concern_or_not);
        assertEquals(page.getString(com.huawei.mycenter.commonkit.R.string.mc_community_follow), button.getText().toString());

        button.performClick();
        String followed = page.getString(R.string.mc_community_followed);
        Screens.waitFor(() -> followed.contentEquals(buttonText(fans)));
        assertTrue(followRequests.get(0), followRequests.get(0).contains("\"action\":0"));
        assertEquals(followed, buttonText(fans).toString());
    }

    private static CharSequence buttonText(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.concern_or_not)).getText();
    }

    /** The list of the tab (0 following, 1 fans) once it shows that many rows. */
    private static RecyclerView awaitRows(FollowListActivity page, int tab, int rows) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = page.findViewById(R.id.viewpager);
            View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            list = view == null ? null : view.findViewById(R.id.recyclerView);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.user_name_text)).getText().toString();
    }
}
