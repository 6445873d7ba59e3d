package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.TopicFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * C6: "/mcjump/community/topicdetail" shows the server's topic (its title, its circle) and the topic's posts (a post
 * shared from an app names the app beside its icon), and its join button joins the topic's circle.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String topicRequest;

    private volatile String postsRequest;

    private volatile String joinRequest;

    private volatile String postContent = "";

    @Before
    public void setUp() {
        server.reply("/community/v1/topicDetail", request -> {
            topicRequest = request;
            return "{\"resultCode\":\"0\",\"topic\":{\"topicShareURL\":\"https://share?t=t1\",\"profile\":"
                    + "{\"topicID\":\"t1\",\"title\":\"Gardening\",\"description\":\"Spring beds\",\"status\":1},"
                    + "\"circle\":{\"circleID\":\"c1\",\"name\":\"Green hands\",\"title\":\"Plants\",\"joinStatus\":0}}}";
        });
        server.reply("/community/v1/postList", request -> {
            postsRequest = request;
            return "{\"resultCode\":\"0\",\"postList\":[{\"profile\":"
                    + "{\"postID\":\"p1\",\"title\":\"Tomatoes in May\",\"status\":1,\"circleId\":\"c1\"" + postContent
                    + "}}]}";
        });
        server.reply("/community/v1/publishPermission", "{\"resultCode\":\"0\"}");
        server.reply("/community/v1/followCircle", request -> {
            joinRequest = request;
            return "{\"resultCode\":\"0\"}";
        });
        server.signIn();
    }

    @Test
    public void theTopicPageShowsTheServersTopicAndItsPostsAndJoinsItsCircle() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("topic_id", "t1");
        InternalJump.startUriRouter(host, "/mcjump/community/topicdetail", extras, 400);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();

        TextView title = page.findViewById(R.id.topicTitle);
        Screens.waitFor(() -> "#Gardening#".contentEquals(title.getText()));
        assertTrue(topicRequest.contains("t1"));
        assertEquals("#Gardening#", title.getText().toString());
        assertEquals("Spring beds", ((TextView) page.findViewById(R.id.topicDesc)).getText().toString());
        assertEquals("Green hands", ((TextView) page.findViewById(R.id.txt_circle_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.circle_layout).getVisibility());

        Fragment posts = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicFragment) {
                posts = fragment;
            }
        }
        RecyclerView list = posts.getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewById(R.id.txt_title) != null;
        });
        assertTrue(postsRequest.contains("t1"));
        assertEquals("Tomatoes in May", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());

        TextView join = page.findViewById(R.id.view_followed);
        assertEquals(page.getString(R.string.mc_community_join_circle), join.getText().toString());
        join.performClick();
        Screens.waitFor(() -> joinRequest != null);
        assertTrue(joinRequest.contains("c1"));
        assertEquals(page.getString(R.string.mc_visit_Circle), join.getText().toString());
    }

    @Test
    public void collapsingTheHeaderOffersTheScrollToTopButton() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("topic_id", "t1");
        InternalJump.startUriRouter(host, "/mcjump/community/topicdetail", extras, 400);
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        TextView title = page.findViewById(R.id.topicTitle);
        Screens.waitFor(() -> "#Gardening#".contentEquals(title.getText()));

        AppBarLayout header = page.findViewById(R.id.appbar_layout);
        header.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View toTop = page.findViewById(R.id.ac_topic_fab_top);
        assertTrue("the header collapses", header.getTotalScrollRange() > 0);
        assertEquals(1f, toTop.getAlpha(), 0f);
        assertTrue(toTop.isClickable());
        assertEquals(0f, page.findViewById(R.id.ac_topic_fab_add).getAlpha(), 0f);
    }

    @Test
    public void aPostSharedFromAnAppShowsTheAppsNameAndIcon() throws Exception {
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        postContent = ",\"postContent\":{\"extensions\":{\"shareAppPkg\":\"com.example.notes\"},"
                + "\"shareApkInfo\":{\"name\":\"Notes\",\"iconUrl\":\"" + Uri.fromFile(icon) + "\"}}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("topic_id", "t1");
        InternalJump.startUriRouter(host, "/mcjump/community/topicdetail", extras, 400);
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        TextView title = page.findViewById(R.id.topicTitle);
        Screens.waitFor(() -> "#Gardening#".contentEquals(title.getText()));
        Fragment posts = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicFragment) {
                posts = fragment;
            }
        }
        RecyclerView list = posts.getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView app = list.findViewById(R.id.item_footer_tv_app_from);
            return app != null && app.getCompoundDrawablesRelative()[0] != null;
        });
        TextView app = list.findViewById(R.id.item_footer_tv_app_from);
        assertTrue("the footer names the app", app.isShown() && "Notes".contentEquals(app.getText()));
        Drawable appIcon = app.getCompoundDrawablesRelative()[0];
        assertNotNull("the app's icon is loaded", appIcon);
        assertFalse("the app's icon has a size: " + appIcon.getBounds(), appIcon.getBounds().isEmpty());
    }
}
