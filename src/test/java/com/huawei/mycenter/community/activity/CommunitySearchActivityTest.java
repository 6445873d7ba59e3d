package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.common.util.InternalJump;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * C8: the community home's search icon opens the community search page, which shows the server's hot words;
 * tapping one searches it, the post tab lists the posts the server finds for it (a post opened from there is
 * fetched again on the way back and its row shows it so), and a circle found can be joined from its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        reply("/community/v1/hotWords", "{\"resultCode\":\"0\",\"hotWordList\":[\"camera\",\"travel\"]}");
        reply("/community/v1/topicList", "{\"resultCode\":\"0\",\"topicList\":[]}");
        reply("/community/v1/associationalWords", "{\"resultCode\":\"0\",\"resultList\":[]}");
        reply("/community/v1/search", "{\"resultCode\":\"0\",\"splitKeywords\":[\"camera\"],\"searchResults\":["
                + "{\"category\":0,\"totalNum\":1,\"resultList\":[{\"id\":\"p1\",\"title\":\"Camera tips\","
                + "\"extensionInfo\":\"{\\\"type\\\":\\\"1\\\"}\",\"userGradeInfo\":\"{\\\"nickName\\\":\\\"Ann\\\"}\"}]},"
                + "{\"category\":2,\"totalNum\":0},{\"category\":3,\"totalNum\":1,\"resultList\":["
                + "{\"id\":\"c1\",\"title\":\"Camera club\",\"content\":\"Photos\",\"staus\":0}]}]}");
        reply("/community/v1/followCircle", "{\"resultCode\":\"0\"}");
        reply("/community/v1/postDetail", "{\"resultCode\":\"0\",\"postInfo\":{\"profile\":{\"postID\":\"p1\","
                + "\"postContent\":{\"title\":\"Camera tips, edited\"}}}}");
        server.signIn();
    }

    private void reply(String path, String body) {
        server.reply(path, request -> {
            if (path.endsWith("search") || path.endsWith("followCircle") || path.endsWith("postDetail")) {
                requests.add(request);
            }
            return body;
        });
    }

    private static View await(Activity page, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The result tabs wait for the page's search on a 10 ms timer of the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View view = Screens.find(page.getWindow().getDecorView(), text);
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The way in: the search icon of the community home ("/mcjump/community/mainpage"). */
    private static ActivityController<CommunitySearchActivity> openFromTheCommunityHome() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InternalJump.startUriRouter(host, "/mcjump/community/mainpage", null, -1);
        Activity home = Screens.start(shadowOf(host).getNextStartedActivity());
        home.findViewById(com.huawei.mycenter.community.R.id.img_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(CommunitySearchActivity.class.getName(), search.getComponent().getClassName());
        ActivityController<CommunitySearchActivity> page = Robolectric.buildActivity(CommunitySearchActivity.class,
                search).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void tappingAHotWordListsThePostsFoundForIt() throws Exception {
        ActivityController<CommunitySearchActivity> controller = openFromTheCommunityHome();
        Activity page = controller.get();
        View hotWord = await(page, "camera");
        assertNotNull("the server's hot words are offered", hotWord);

        hotWord.performClick();
        assertNotNull("the post tab lists what the server found", await(page, "Camera tips"));
        assertNotNull(await(page, "Ann"));
        assertTrue(requests.get(0), requests.get(0).contains("\"keyWord\":\"camera\""));
        // The post tab then asks for its own category's first page.
        assertTrue(requests.toString(), requests.stream().anyMatch(request -> request.contains("\"action\":2")
                && request.contains("\"categoryList\":[0]") && request.contains("\"keyWord\":\"camera\"")));
        assertEquals("camera", String.valueOf(((androidx.appcompat.widget.SearchView) page.findViewById(
                com.huawei.mycenter.community.R.id.et_search)).getQuery()));

        // A post opened from the results is fetched again when the user comes back to them.
        View post = await(page, "Camera tips");
        while (post.getId() != com.huawei.mycenter.community.R.id.item_search_sub_action_item) {
            post = (View) post.getParent();
        }
        post.performClick();
        assertEquals(PostDetailActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        assertTrue(requests.stream().noneMatch(request -> request.contains("\"postID\":\"p1\"")));
        controller.restart().resume();
        for (int i = 0; i < 100 && requests.stream().noneMatch(request -> request.contains("\"postID\":\"p1\"")); i++) {
            Thread.sleep(50);
        }
        assertTrue(requests.toString(), requests.stream().anyMatch(request -> request.contains("\"postID\":\"p1\"")));
        assertNotNull("the row shows the post as fetched again", await(page, "Camera tips, edited"));
    }

    @Test
    public void theResultsComeBackWhenThePageIsRecreated() throws Exception {
        ActivityController<CommunitySearchActivity> controller = openFromTheCommunityHome();
        await(controller.get(), "camera").performClick();
        assertNotNull(await(controller.get(), "Camera tips"));

        controller.recreate();
        assertNotNull("the recreated page lists the posts again", await(controller.get(), "Camera tips"));
    }

    @Test
    public void joiningACircleFoundByTheSearchTurnsItsButtonIntoAVisit() throws Exception {
        Activity page = openFromTheCommunityHome().get();
        await(page, "camera").performClick();
        View row = ((View) await(page, "Camera club").getParent());
        TextView button = row.findViewById(com.huawei.mycenter.community.R.id.view_followed);
        assertEquals(page.getString(com.huawei.mycenter.community.R.string.mc_community_join_circle), button.getText());

        button.performClick();
        assertNotNull("the joined circle is offered for a visit",
                await(page, page.getString(com.huawei.mycenter.community.R.string.mc_visit_Circle)));
        assertTrue(requests.toString(), requests.stream().anyMatch(request -> request.contains("c1")
                && !request.contains("keyWord")));
    }
}
