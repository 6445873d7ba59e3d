package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * C7: a user's community profile, opened from its route, shows the name and counts the server
 * gives for that user and lists their posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityPersonalActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private final List<String> postRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        server.reply("/community/v1/queryUserInfo", request -> request.contains("\"u9\"")
                ? "{\"resultCode\":\"0\",\"userInfo\":{\"profile\":{\"followingsCount\":3,\"followersCount\":12},"
                    + "\"userGradeInfo\":{\"userID\":\"u9\",\"nickName\":\"Zoe\"}}}"
                : "{\"resultCode\":\"1\"}");
        server.reply("/community/v1/queryUserPosts", request -> {
            postRequests.add(request);
            return "{\"resultCode\":\"0\",\"cursor\":\"c1\",\"postList\":[" + post("p1", "Hello world") + ","
                    + post("p2", "Second post") + "]}";
        });
        server.reply("/community/v1/userCircleList", request -> "{\"resultCode\":\"0\",\"circleList\":[]}");
        server.signIn();
    }

    private static String post(String id, String title) {
        return "{\"profile\":{\"postID\":\"" + id + "\",\"title\":\"" + title + "\"},"
                + "\"userGradeInfo\":{\"userID\":\"u9\",\"nickName\":\"Zoe\"}}";
    }

    @Test
    public void showsTheUsersNameCountsAndPosts() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("user_id", "u9");
        InternalJump.startUriRouter(host, "/community/personal", extras, -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityPersonalActivity.class.getName(), intent.getComponent().getClassName());
        CommunityPersonalActivity page = Robolectric.buildActivity(CommunityPersonalActivity.class, intent)
                .setup().get();

        RecyclerView list = page.findViewById(R.id.recycleView_personal);
        Screens.waitFor(() -> "Zoe".contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText())
                && list.getAdapter().getItemCount() >= 2);
        assertEquals("Zoe", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.tv_fans)).getText().toString());
        assertTrue(postRequests.get(0), postRequests.get(0).contains("\"u9\""));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Hello world", title(list, "Hello world"));
        assertEquals("Second post", title(list, "Second post"));
    }

    /** The title of the row that shows the given title, or null when none does. */
    private static String title(RecyclerView list, String expected) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_title);
            if (title != null && expected.contentEquals(title.getText())) {
                return title.getText().toString();
            }
        }
        return null;
    }
}
