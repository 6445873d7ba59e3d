package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;
import com.huawei.mycenter.community.fragment.CircleFragment;
import com.huawei.mycenter.community.fragment.CustomCircleFragment;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CircleDetailCacheRequest;
import unnamed.HmsServiceManager;
import unnamed.ResponseCacheLoader;

/**
 * C5: "/mcjump/community/circledetail" shows the server's circle (its name, whether the user is in it, the newest
 * and hottest tabs), and the join button joins it; the page shows that it loads until its first answer, unless the
 * circle's answer is cached.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String circleRequest;

    private volatile String joinRequest;

    /** The circle's answer waits for this. */
    private volatile CountDownLatch held = new CountDownLatch(0);

    private static final int LOADING = com.huawei.mycenter.commonkit.R.id.view_loading;

    private volatile String likeRequest;

    private volatile String likeAnswer = "{\"resultCode\":\"0\"}";

    private volatile String circleAnswer = "{\"resultCode\":\"0\",\"circle\":{\"profile\":{\"circleID\":\"c1\","
            + "\"name\":\"Photography\",\"title\":\"Pictures of the week\",\"joinStatus\":0},\"circleExtensions\":{"
            + "\"titleColor\":\"#FF3366\",\"tabColor\":\"#222222\",\"detailPageBgColor\":\"#FFFFFF\","
            + "\"joinButtonStartColor\":\"#FF3366\",\"joinButtonEndColor\":\"#FF9966\"}}}";

    @Before
    public void setUp() {
        server.reply("/community/v1/circleDetail", request -> {
            circleRequest = request;
            try {
                held.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return circleAnswer;
        });
        server.reply("/community/v1/postList", "{\"resultCode\":\"0\",\"postList\":[{\"profile\":"
                + "{\"postID\":\"p1\",\"title\":\"Sunset at the pier\",\"status\":1,\"circleId\":\"c1\","
                + "\"likesCount\":12,\"commentsCount\":3},"
                + "\"userGradeInfo\":{\"nickName\":\"Alice\",\"userID\":\"u2\"}}]}");
        server.reply("/community/v1/like", request -> {
            likeRequest = request;
            return likeAnswer;
        });
        server.reply("/community/v1/followCircle", request -> {
            joinRequest = request;
            return "{\"resultCode\":\"0\"}";
        });
        server.signIn();
    }

    private static CircleActivity open(String circleType) {
        return open(circleType, "c1");
    }

    private static CircleActivity open(String circleType, String circleId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("circleId", circleId);
        extras.putString("circleType", circleType);
        InternalJump.startUriRouter(host, "/mcjump/community/circledetail", extras, 400);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CircleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CircleActivity.class, intent).setup().get();
    }

    @Test
    public void theCirclePageShowsTheServersCircleAndJoinsIt() throws Exception {
        CircleActivity page = open(null);

        TextView name = page.findViewById(R.id.tv_circle_title);
        Screens.waitFor(() -> "Photography".contentEquals(name.getText()));
        assertTrue(circleRequest.contains("c1"));
        assertEquals("Photography", name.getText().toString());
        assertEquals("Photography", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        View join = page.findViewById(R.id.ac_circle_detail_btn_follow);
        View joined = page.findViewById(R.id.tv_joined);
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals(View.GONE, joined.getVisibility());
        HwSubTabWidget tabs = page.findViewById(R.id.tab_post);
        assertEquals(2, tabs.getSubTabCount());
        assertEquals(page.getString(R.string.mc_spiner_newest), tabs.K(0).getText().toString());
        assertEquals(page.getString(R.string.mc_spiner_hottest), tabs.K(1).getText().toString());

        CircleFragment shown = ((BaseCircleFragment) page.getSupportFragmentManager()
                .findFragmentByTag("circle_fragment")).getCurrentPage();
        RecyclerView posts = shown.getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> {
            posts.measure(0, 0);
            posts.layout(0, 0, 1080, 1920);
            return posts.findViewById(R.id.txt_title) != null;
        });
        assertEquals("Sunset at the pier", ((TextView) posts.findViewById(R.id.txt_title)).getText().toString());
        Screens.waitFor(() -> ((TextView) posts.findViewById(R.id.item_header_tv_name)).length() > 0);
        assertEquals("Alice", ((TextView) posts.findViewById(R.id.item_header_tv_name)).getText().toString());
        assertEquals("12", ((TextView) posts.findViewById(R.id.item_like_tv_like)).getText().toString());
        assertEquals("3", ((TextView) posts.findViewById(R.id.item_interaction_tv_comments)).getText().toString());

        join.performClick();
        Screens.waitFor(() -> joined.getVisibility() == View.VISIBLE);
        assertNotNull(joinRequest);
        assertTrue(joinRequest.contains("c1"));
        assertEquals(View.VISIBLE, joined.getVisibility());
        assertEquals(View.GONE, join.getVisibility());
        assertEquals(258, shadowOf(page).getResultCode());

        // A like, and once its answer is in, the next tap takes it back.
        TextView likes = posts.findViewById(R.id.item_like_tv_like);
        Thread.sleep(700);
        likes.performClick();
        Screens.waitFor(() -> likeRequest != null);
        assertTrue(likeRequest.contains("p1") && likeRequest.contains("\"operateType\":0"));
        assertEquals("13", likes.getText().toString());
        likeRequest = null;
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        likes.performClick();
        Screens.waitFor(() -> likeRequest != null);
        assertTrue(likeRequest.contains("\"operateType\":1"));
        assertEquals("12", likes.getText().toString());
    }

    @Test
    public void aCircleThatShowsItsNumbersCountsItsPostsAsPosts() throws Exception {
        circleAnswer = circleAnswer.replace("\"joinStatus\":0", "\"joinStatus\":0,\"membersCount\":5,"
                + "\"contentsCount\":7,\"extensions\":\"{\\\"showNumbers\\\":\\\"1\\\"}\"");
        CircleActivity page = open(null);
        TextView posts = page.findViewById(R.id.tv_circle_posts_num);
        Screens.waitFor(posts::isShown);
        assertEquals(page.getResources().getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_community_post,
                7, 7), posts.getText().toString());
        assertEquals(page.getResources().getQuantityString(
                com.huawei.mycenter.commonkit.R.plurals.mc_community_circle_friends, 5, 5),
                ((TextView) page.findViewById(R.id.tv_circle_friend_num)).getText().toString());
    }

    @Test
    public void aLikeTheServerRefusesPutsTheCountAndTheHeartBack() throws Exception {
        likeAnswer = "{\"resultCode\":\"1\"}";
        CircleActivity page = open(null);
        TextView name = page.findViewById(R.id.tv_circle_title);
        Screens.waitFor(() -> "Photography".contentEquals(name.getText()));
        CircleFragment shown = ((BaseCircleFragment) page.getSupportFragmentManager()
                .findFragmentByTag("circle_fragment")).getCurrentPage();
        RecyclerView posts = shown.getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> {
            posts.measure(0, 0);
            posts.layout(0, 0, 1080, 1920);
            return posts.findViewById(R.id.item_like_tv_like) != null;
        });
        TextView likes = posts.findViewById(R.id.item_like_tv_like);
        View heart = posts.findViewById(R.id.item_like_lav);
        Thread.sleep(700);
        likes.performClick();
        assertEquals("13", likes.getText().toString());
        Screens.waitFor(() -> "12".contentEquals(likes.getText()));
        assertTrue(likeRequest.contains("p1"));
        assertEquals("12", likes.getText().toString());
        assertFalse("the heart is not liked", heart.isSelected());
        assertEquals(page.getString(R.string.mc_my_community_like_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNovaKindSwitchesBetweenItsPostsAndItsSquare() throws Exception {
        CircleActivity page = open("nova");
        TextView title = page.findViewById(R.id.toolbar_title);
        Screens.waitFor(() -> "Photography".contentEquals(title.getText()));
        assertEquals("Photography", title.getText().toString());
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("circle_fragment") instanceof CustomCircleFragment);
        View postTabs = page.findViewById(R.id.layout_posts_tab);

        page.findViewById(R.id.btn_square).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, postTabs.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_square).getVisibility());

        page.findViewById(R.id.btn_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, postTabs.getVisibility());
    }

    /** The shown view of the id; the hidden lists below have state views of their own. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown error text of the page. */
    private static TextView shownError(View view) {
        return (TextView) shown(view, com.huawei.mycenter.commonkit.R.id.txt_error_msg);
    }

    @Test
    public void theLoadingViewShowsUntilTheFirstAnswerUnlessTheCircleIsCached() throws Exception {
        // Signed in before the page opens, as from the home: the cache is kept per account.
        AtomicReference<Integer> signedIn = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, (status, account) -> signedIn.set(status));
        Screens.waitFor(() -> signedIn.get() != null);
        held = new CountDownLatch(1);
        CircleActivity page = open(null, "c7");
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        assertNotNull("nothing cached yet: the page shows that it loads", shown(root, LOADING));
        held.countDown();
        TextView name = page.findViewById(R.id.tv_circle_title);
        Screens.waitFor(() -> "Photography".contentEquals(name.getText()));
        assertNull(shown(root, LOADING));
        assertTrue("the answer is cached", Screens.waitFor(() -> ResponseCacheLoader.load(
                new CircleDetailCacheRequest(), request -> request.setCircleId("c7")) != null));

        held = new CountDownLatch(1);
        CircleActivity again = open(null, "c7");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the cached circle opens without the loading view",
                shown(again.getWindow().getDecorView(), LOADING));
        held.countDown();
    }

    @Test
    public void aCircleTheUserMayNotSeeSaysSo() throws Exception {
        circleAnswer = "{\"resultCode\":\"18024\"}";
        CircleActivity page = open(null);
        View root = page.getWindow().getDecorView();
        Screens.waitFor(() -> shownError(root) != null);
        assertEquals(page.getString(R.string.mc_circle_not_in_white_list), shownError(root).getText().toString());
    }
}
